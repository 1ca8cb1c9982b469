/*
 * When invoked, sends RemoveUserReactionVideoMutation for videoID through the mapper's repository
 * and callback, returning mutate's result.
 */
package app.content

import app.codec.RemoveUserReactionVideoMutation
import app.graphql.input.LessonVideoRemoveUserReactionInput

internal class VideoFetchAction(private val mapper : VideoResultMapper, private val videoID : String) : () -> Any? {

    override fun invoke() : Any? {
        return mapper.repository.mutate(RemoveUserReactionVideoMutation(LessonVideoRemoveUserReactionInput(videoID)), mapper.callback)
    }
}
