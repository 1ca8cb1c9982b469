/*
 * Builds RemoveUserReactionQuizMutation.AsLessonQuizRemoveUserReactionData. Both the string in
 * RESPONSE_FIELDS[0] and the object read by StringUnitOptionalReader are required, so either one
 * being null throws through !!.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object StatusMapper: (ResponseReader) -> RemoveUserReactionQuizMutation.AsLessonQuizRemoveUserReactionData {
	override fun invoke(reader: ResponseReader) = RemoveUserReactionQuizMutation.AsLessonQuizRemoveUserReactionData(
		reader.readString(RemoveUserReactionQuizMutation.AsLessonQuizRemoveUserReactionData.RESPONSE_FIELDS[0])!!,
		reader.readObject(RemoveUserReactionQuizMutation.AsLessonQuizRemoveUserReactionData.RESPONSE_FIELDS[1], StringUnitOptionalReader)!!
	)
}
