/*
 * Builds RemoveUserReactionVideoMutation.AsNotAuthorizedProblem from a typename and a
 * ProblemInterface fragment. The fragment is decoded by ProblemInterfaceReader and wrapped in the
 * nested Fragments type.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The typename comes from the outer RESPONSE_FIELDS and the fragment from
 * Fragments.RESPONSE_FIELDS, index 0 in each. A missing typename throws NullPointerException,
 * while a null fragment result is wrapped unchanged.
 */
val NamedWrappedRefReaderC = { reader: ResponseReader ->
  val companion = RemoveUserReactionVideoMutation.AsNotAuthorizedProblem.Companion
  val typename = reader.readString(RemoveUserReactionVideoMutation.AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!
  val notAuthorizedProblemFragments =
      RemoveUserReactionVideoMutation.AsNotAuthorizedProblem.Fragments
  val problemInterface = reader.readFragment<ProblemInterface>(
      RemoveUserReactionVideoMutation.AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0],
      ProblemInterfaceReader
  )
  val fragments = RemoveUserReactionVideoMutation.AsNotAuthorizedProblem.Fragments(problemInterface)
  RemoveUserReactionVideoMutation.AsNotAuthorizedProblem(typename, fragments)
}
