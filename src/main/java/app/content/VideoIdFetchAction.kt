/*
 * When invoked, sends StartVideoMutation for videoID via the ResultMapper's repository and
 * callback.
 */
package app.content

import app.codec.StartVideoMutation
import app.graphql.input.LessonVideoStartInput

internal class VideoIdFetchAction(private val mapper : ResultMapper, private val videoID : String) : () -> Any? {

    override fun invoke() : Any? {
        return mapper.repository.mutate(StartVideoMutation(LessonVideoStartInput(videoID)), mapper.callback)
    }
}
