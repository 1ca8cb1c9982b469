package app.comments

import app.codec2.VideoCommentsQuery
import g5.Input

class ResumeVideoCall(
    private val request: ThreadResponseMapper,
    private val lessonId: String?,
    private val videoId: String?,
    private val timeStamp: String) : () -> Any? {
    /**
     * seconds is always sent as a set value, using timeStamp exactly as given.
     */
    override fun invoke(): Any? {
        return request.commentsRepository.executeQuery(
            query = VideoCommentsQuery(lessonId = lessonId, videoId = videoId, seconds = Input(timeStamp, true)),
            callback = request.callback)
    }
}
