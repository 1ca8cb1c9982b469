package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

object GeoEntryReader : (FieldReader) -> RemoveUserReactionDrabeRexMutation.NotAuthorizedProblemData {
  override fun invoke(reader: FieldReader): RemoveUserReactionDrabeRexMutation.NotAuthorizedProblemData {
    // Both field lists come from the Companion objects, and index 0 of each is read.
    val typename: String = reader.readString(
      RemoveUserReactionDrabeRexMutation.NotAuthorizedProblemData.Companion.__RESPONSE_FIELDS[0])!!
    // Unlike the typename, this fragment is nullable, so a missing problem leaves problemInterface
    // null.
    val problemInterface: ProblemInterface? =
      reader.readObject(RemoveUserReactionDrabeRexMutation.NotAuthorizedProblemData.ProblemInterfaceFragments.Companion.__RESPONSE_FIELDS[0], ProblemInterfaceFragmentReader)
    return RemoveUserReactionDrabeRexMutation.NotAuthorizedProblemData(
      typename,
      RemoveUserReactionDrabeRexMutation.NotAuthorizedProblemData.ProblemInterfaceFragments(problemInterface = problemInterface)
    )
  }
}
