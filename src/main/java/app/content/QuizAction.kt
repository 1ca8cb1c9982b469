/*
 * Deferred dislike of quizId: the mutation is built only when invoke runs and is sent through
 * owner.repository with owner.callback.
 */
package app.content

import app.codec.DislikeQuizMutation
import app.graphql.input.LessonQuizDislikeInput
import kotlin.jvm.internal.Lambda

class QuizAction(
    val owner: QuizResultMapper,
    val quizId: String,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = owner.repository.mutate(
        DislikeQuizMutation(
            LessonQuizDislikeInput(quizId),
        ),
        owner.callback
    )
}
