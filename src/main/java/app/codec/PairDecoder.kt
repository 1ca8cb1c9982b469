package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.StartQuizMutation.QuizField

/**
 * AsQuiz has no null check, unlike the required typename.
 */
object PairDecoder: Function1<ResponseReader, QuizField> {
    override fun invoke(p1: ResponseReader): QuizField {
							val f = StartQuizMutation.QuizField
							return QuizField(
								__typename = p1.readString(StartQuizMutation.QuizField.FIELDS[0])!!,
								AsQuiz = p1.readFragment(StartQuizMutation.QuizField.FIELDS[1]) { r -> AvatarMapper.invoke(r) }
							)
						}
}
