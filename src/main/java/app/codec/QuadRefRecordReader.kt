/*
 * Builds RemoveUserReactionDrabeRexMutation.RemoveUserReaction from a typename and four fragment
 * slots, one data result and three problem kinds. Three slots use named mappers. The not-found
 * slot is decoded inline: it reads its own typename and a ProblemInterface fragment, then wraps
 * that fragment in ProblemInterfaceFragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The inline lambda reads from the nested reader r, not the outer reader, and forces only its own
 * typename. A not-found fragment without a typename therefore throws NullPointerException inside
 * that callback. The other fragment slots stay unchecked and are passed to the constructor as
 * returned.
 */
val QuadRefRecordReader = { reader: ResponseReader ->
  val companion = RemoveUserReactionDrabeRexMutation.RemoveUserReaction
  val fields = RemoveUserReactionDrabeRexMutation.RemoveUserReaction.RESPONSE_FIELDS
  val typename = reader.readString(fields[0])!!
  val asLessonDrabeRexRemoveUserReactionData = reader.readFragment<RemoveUserReactionDrabeRexMutation.AsLessonDrabeRexRemoveUserReactionData>(
      fields[1], ReadKeyedIndex
  )
  val asNotAuthenticatedProblem = reader.readFragment<RemoveUserReactionDrabeRexMutation.NotAuthenticatedProblemData>(
      fields[2], ReadNamedWrapperE
  )
  val asNotAuthorizedProblem = reader.readFragment<RemoveUserReactionDrabeRexMutation.NotAuthorizedProblemData>(
      fields[3], GeoEntryReader
  )
  val asNotFoundProblem = reader.readFragment<RemoveUserReactionDrabeRexMutation.NotFoundProblemData>(
      fields[4]
  ) { r ->
    RemoveUserReactionDrabeRexMutation.NotFoundProblemData(
        r.readString(RemoveUserReactionDrabeRexMutation.NotFoundProblemData.RESPONSE_FIELDS[0])!!,
        RemoveUserReactionDrabeRexMutation.NotFoundProblemData.ProblemInterfaceFragments(
            r.readFragment(RemoveUserReactionDrabeRexMutation.NotFoundProblemData.ProblemInterfaceFragments.RESPONSE_FIELDS[0], ProblemInterfaceReader)
        )
    )
  }
  RemoveUserReactionDrabeRexMutation.RemoveUserReaction(typename,
      asLessonDrabeRexRemoveUserReactionData, asNotAuthenticatedProblem,
      asNotAuthorizedProblem, asNotFoundProblem)
}
