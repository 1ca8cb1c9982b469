/*
 * Each call builds a VideoQuery from the stored lesson and video ids and hands it, with the
 * callback, to the mapper's repository.
 */
package offline.downloads

import app.codec2.VideoQuery

class VideoFetcher(
    private val viewModel: VideoResultMapper,
    private val lessonId: String,
    private val videoId: String
) : Function0<Any?> {
    override fun invoke(): Any? {
        val query = VideoQuery(lessonId, videoId)
        return viewModel.repository.query(query, viewModel.callback)
    }
}
