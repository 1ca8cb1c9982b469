package app.codec

/**
 * Both fields are required through !!. Field 1 must also be a UserReactionQuiz, or the cast throws
 * ClassCastException.
 */
object StatusMapper: (i5.o_2) -> RemoveUserReactionQuizMutation.AsLessonQuizRemoveUserReactionData {
	override fun invoke(reader: i5.o_2) = RemoveUserReactionQuizMutation.AsLessonQuizRemoveUserReactionData(
		reader.f(RemoveUserReactionQuizMutation.AsLessonQuizRemoveUserReactionData.RESPONSE_FIELDS[0])!!,
		reader.a(RemoveUserReactionQuizMutation.AsLessonQuizRemoveUserReactionData.RESPONSE_FIELDS[1], StringUnitOptionalReader)!!
		as RemoveUserReactionQuizMutation.UserReactionQuiz
	)
}
