/*
 * Removes the user's reaction from a quiz by id, sending the mutation through the
 * SessionResultMapper's repository and handing it that mapper's callback.
 */
package app.content

import app.codec.RemoveUserReactionQuizMutation
import app.graphql.input.LessonQuizRemoveUserReactionInput

internal class QuizDownloadTask(
    val fetcher: SessionResultMapper,
    val quizId: String,
) : () -> Any {
    override fun invoke() = fetcher.repository.mutate(
        mutation = RemoveUserReactionQuizMutation(
            removeUserReaction = LessonQuizRemoveUserReactionInput(id = quizId)
        ),
        callback = fetcher.callback,
    )
}
