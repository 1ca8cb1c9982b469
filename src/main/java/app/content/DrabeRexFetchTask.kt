/*
 * Sends a like mutation for a drabeRex item identified by materialId, using the repository and
 * callback held by an OfflineErrorMapper.
 */
package app.content

import app.codec.LikeDrabeRexMutation
import app.graphql.input.LessonDrabeRexLikeInput

class DrabeRexFetchTask(
    val fetcher: OfflineErrorMapper,
    val materialId: String,
) : () -> Any {
    override fun invoke() = fetcher.repository.mutate(
        mutation = LikeDrabeRexMutation(
            input = LessonDrabeRexLikeInput(id = materialId),
        ),
        callback = fetcher.callback,
    )
}
