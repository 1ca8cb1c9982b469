package app.codec

import app.query.o_2
import app.codec.StartQuizMutation.QuizField

/**
 * AsQuiz has no null check, unlike the required typename.
 */
object PairDecoder: Function1<o_2, QuizField> {
    override fun invoke(p1: o_2): QuizField {
							val f = StartQuizMutation.QuizField
							return QuizField(
								__typename = p1.f(app.compat.FIELDS[0])!!,
								AsQuiz = p1.e(app.compat.FIELDS[1]) { r -> AvatarMapper.invoke(r) }
							)
						}
}
