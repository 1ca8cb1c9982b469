package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds RemoveUserReactionData from five fields read in index order. Only the typename at index 0
 * is required. The four results at indexes 1 to 4 go to the constructor as read, in the same
 * order, nulls included.
 */
val QuadRefRecordReader = { reader: ResponseReader ->
  val companion = RemoveUserReactionDrabeRexMutation.RemoveUserReactionData
  val fields = RemoveUserReactionDrabeRexMutation.RemoveUserReactionData.RESPONSE_FIELDS
  val typename = reader.readString(fields[0])!!
  val asLessonDrabeRexRemoveUserReactionData = reader.readFragment<RemoveUserReactionDrabeRexMutation.LessonDrabeRexData>(
      fields[1], ReadKeyedIndex
  )
  val asNotAuthenticatedProblem = reader.readFragment<RemoveUserReactionDrabeRexMutation.NotAuthenticatedProblemData>(
      fields[2], ReadNamedWrapperE
  )
  val asNotAuthorizedProblem = reader.readFragment<RemoveUserReactionDrabeRexMutation.NotAuthorizedProblemData>(
      fields[3], GeoEntryReader
  )
  val asNotFoundProblem = reader.readFragment<RemoveUserReactionDrabeRexMutation.NotFoundProblemData>(
      fields[4], CartMapper
  )
  RemoveUserReactionDrabeRexMutation.RemoveUserReactionData(typename,
      asLessonDrabeRexRemoveUserReactionData, asNotAuthenticatedProblem,
      asNotAuthorizedProblem, asNotFoundProblem)
}
