/*
 * Builds CreateCommentMutation.AsNotAuthorizedProblem from a typename and a ProblemInterface
 * fragment. The fragment is read with DefaultValueReaderG and wrapped in
 * NotAuthorizedProblemFragments.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each level has its own field array: the typename comes from the outer RESPONSE_FIELDS and the
 * fragment from NotAuthorizedProblemFragments.RESPONSE_FIELDS. Only the typename is forced
 * non-null.
 */
val NamedWrappedRefReaderE = { reader: ResponseReader ->
  val companion = CreateCommentMutation.AsNotAuthorizedProblem.Companion
  val typename = reader.readString(CreateCommentMutation.AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!
  val notAuthorizedProblemFragments =
      CreateCommentMutation.AsNotAuthorizedProblem.NotAuthorizedProblemFragments
  val problemInterface = reader.readFragment<ProblemInterface>(
      CreateCommentMutation.AsNotAuthorizedProblem.NotAuthorizedProblemFragments.RESPONSE_FIELDS[0],
      DefaultValueReaderG
  )
  val fragments = CreateCommentMutation.AsNotAuthorizedProblem.NotAuthorizedProblemFragments(problemInterface)
  CreateCommentMutation.AsNotAuthorizedProblem(typename, fragments)
}
