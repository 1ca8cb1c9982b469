package app.comments

import app.codec2.QuizQuestionCommentChildrenQuery

/**
 * Fetches replies to parentCommentId on one quiz question via the loader's repository and
 * callback; no start point is sent.
 */
internal class ReplyCommentsTask(
    private val loader: ReplyCommentsLoader,
    private val lessonId: String,
    private val quizId: String,
    private val questionId: String,
    private val parentCommentId: String
) : () -> Any {

    override fun invoke(): Any {
        return loader.commentsRepository.execute(
            query = QuizQuestionCommentChildrenQuery(
                lessonId = lessonId,
                quizId = quizId,
                questionId = questionId,
                parentCommentId = parentCommentId
            ),
            callback = loader.callback
        )
    }

}
