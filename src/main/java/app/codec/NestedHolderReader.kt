/*
 * Builds CreateCommentMutation.AsNotAuthenticatedProblem from a typename and a ProblemInterface
 * fragment. The fragment is decoded by VerificationFragmentReader and wrapped in
 * NotAuthenticatedProblemFragments.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The typename is read from the outer RESPONSE_FIELDS and forced non-null. The fragment is read
 * from the wrapper's own RESPONSE_FIELDS and passed on without a check.
 */
val NestedHolderReader = { reader: ResponseReader ->
  val companion = CreateCommentMutation.AsNotAuthenticatedProblem.Companion
  val typename = reader.readString(CreateCommentMutation.AsNotAuthenticatedProblem.RESPONSE_FIELDS[0])!!
  val notAuthenticatedProblemFragments =
      CreateCommentMutation.AsNotAuthenticatedProblem.NotAuthenticatedProblemFragments
  val problemInterface = reader.readFragment<ProblemInterface>(
      CreateCommentMutation.AsNotAuthenticatedProblem.NotAuthenticatedProblemFragments.RESPONSE_FIELDS[0],
      VerificationFragmentReader
  )
  val fragments = CreateCommentMutation.AsNotAuthenticatedProblem.NotAuthenticatedProblemFragments(problemInterface)
  CreateCommentMutation.AsNotAuthenticatedProblem(typename, fragments)
}
