/*
 * A function object that, when invoked, queries the video comments of a lesson starting from the
 * given timestamp. It goes through the given ThreadResponseMapper's repository and callback, and
 * nothing is sent until invoke runs.
 */
package app.comments

import com.apollographql.apollo.ApolloCall

import app.codec2.VideoCommentsQuery
import com.apollographql.apollo.api.Input

class ResumeVideoCall(
    private val request: ThreadResponseMapper,
    private val lessonId: String,
    private val videoId: String,
    private val timeStamp: String) : () -> ApolloCall<VideoCommentsQuery.Data> {
    /**
     * startFrom is always sent as a set value, using timeStamp exactly as given.
     */
    override fun invoke(): ApolloCall<VideoCommentsQuery.Data> {
        return request.commentsRepository.query(
            query = VideoCommentsQuery(lessonId = lessonId, videoId = videoId, startFrom = Input.optional(timeStamp)),
            callback = request.callback)
    }
}
