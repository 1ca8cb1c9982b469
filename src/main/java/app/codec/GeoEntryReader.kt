/*
 * Builds the not-authorized problem data for the remove-user-reaction mutation. The typename comes
 * from the outer RESPONSE_FIELDS[0], while the problem fragment is read with the fragments class's
 * own RESPONSE_FIELDS[0] through ProblemInterfaceFragmentReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object GeoEntryReader : (ResponseReader) -> RemoveUserReactionDrabeRexMutation.NotAuthorizedProblemData {
  override fun invoke(reader: ResponseReader): RemoveUserReactionDrabeRexMutation.NotAuthorizedProblemData {
    val typename: String = reader.readString(
      RemoveUserReactionDrabeRexMutation.NotAuthorizedProblemData.RESPONSE_FIELDS[0])!!
    // This value stays nullable, so a response without the fragment still yields the data object,
    // with problemInterface set to null.
    val problemInterface: ProblemInterface? =
      reader.readFragment(RemoveUserReactionDrabeRexMutation.NotAuthorizedProblemData.ProblemInterfaceFragments.RESPONSE_FIELDS[0], ProblemInterfaceFragmentReader)
    return RemoveUserReactionDrabeRexMutation.NotAuthorizedProblemData(
      typename,
      RemoveUserReactionDrabeRexMutation.NotAuthorizedProblemData.ProblemInterfaceFragments(problemInterface = problemInterface)
    )
  }
}
