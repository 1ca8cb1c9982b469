package app.content

import app.codec.RemoveUserReactionQuizMutation
import app.graphql.input.LessonQuizRemoveUserReactionInput

class QuizDownloadTask(
    val fetcher: SessionResultMapper,
    val quizId: String,
) : () -> Any {
    /**
     * Removes the user's reaction from quizId, using fetcher's client and callback.
     */
    override fun invoke() = fetcher.repository.mutate(
        request = RemoveUserReactionQuizMutation(
            removeUserReaction = LessonQuizRemoveUserReactionInput(quiz = quizId)
        ),
        callback = fetcher.callback,
    )
}
