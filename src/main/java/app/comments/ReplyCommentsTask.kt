/*
 * Wraps one request for a comment's replies as a function. Each invoke builds a
 * QuizQuestionCommentChildrenQuery and sends it through the loader's repository with the loader's
 * callback.
 */
package app.comments

import com.apollographql.apollo.ApolloCall

import app.codec2.QuizQuestionCommentChildrenQuery

internal class ReplyCommentsTask(
    private val loader: ReplyCommentsLoader,
    private val lessonId: String,
    private val quizId: String,
    private val questionId: String,
    private val parentCommentId: String
) : () -> ApolloCall<QuizQuestionCommentChildrenQuery.Data> {

    override fun invoke(): ApolloCall<QuizQuestionCommentChildrenQuery.Data> {
        return loader.commentsRepository.query(query = QuizQuestionCommentChildrenQuery(
                lessonId = lessonId,
                quizId = quizId,
                questionId = questionId,
                commentId = parentCommentId
            ),
            callback = loader.callback
        )
    }

}
