/*
 * A function object that, each time it is invoked, builds a VideoCommentChildrenQuery for one
 * comment's replies and runs it through the given request's repository with that request's
 * callback.
 */
package app.comments

import com.apollographql.apollo.ApolloCall

import app.codec2.VideoCommentChildrenQuery

class FetchRepliesCall(
    private val request: FetchRepliesRequest,
    private val lessonId: String,
    private val materialId: String,
    private val commentId: String) : () -> ApolloCall<VideoCommentChildrenQuery.Data> {
    override fun invoke(): ApolloCall<VideoCommentChildrenQuery.Data> {
        return request.commentsRepository.query(query = VideoCommentChildrenQuery(
            lessonId = lessonId,
            materialId = materialId,
            commentId = commentId),
            callback = request.callback)
    }
}
