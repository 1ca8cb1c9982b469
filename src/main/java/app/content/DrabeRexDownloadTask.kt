package app.content

import app.codec.RemoveUserReactionDrabeRexMutation
import app.graphql.input.LessonDrabeRexRemoveUserReactionInput

class DrabeRexDownloadTask(
    val fetcher: DrabeRexErrorMapper,
    val materialId: String,
) : () -> Any {
    /**
     * Removes the user's reaction from materialId, with the input keyed by drabeRexId;
     * fetcher supplies the client and callback.
     */
    override fun invoke() = fetcher.repository.mutate(
        mutation = RemoveUserReactionDrabeRexMutation(
            removeUserReaction = LessonDrabeRexRemoveUserReactionInput(id = materialId)
        ),
        callback = fetcher.callback,
    )
}
