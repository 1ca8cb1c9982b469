/*
 * Likes a video by videoId, sending LikeVideoMutation through the VideoErrorMapper's repository
 * with that mapper's callback.
 */
package app.content

import app.codec.LikeVideoMutation
import app.graphql.input.LessonVideoLikeInput

class VideoFetchTask(
    val fetcher: VideoErrorMapper,
    val videoId: String,
) : () -> Any {
    override fun invoke() = fetcher.repository.mutate(
        mutation = LikeVideoMutation(
            input = LessonVideoLikeInput(id = videoId),
        ),
        callback = fetcher.callback,
    )
}
