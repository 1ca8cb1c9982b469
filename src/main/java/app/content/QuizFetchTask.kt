/*
 * Likes a quiz by quizId, sending LikeQuizMutation through the QuizErrorMapper's repository with
 * that mapper's callback.
 */
package app.content

import app.codec.LikeQuizMutation
import app.graphql.input.LessonQuizLikeInput

class QuizFetchTask(
    val fetcher: QuizErrorMapper,
    val quizId: String,
) : () -> Any {
    override fun invoke() = fetcher.repository.mutate(
        mutation = LikeQuizMutation(
            input = LessonQuizLikeInput(id = quizId),
        ),
        callback = fetcher.callback,
    )
}
