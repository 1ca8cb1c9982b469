package app.mapping

import app.content2.ContentViewState
import app.graphql.InboxNotification

object ViewStateReducer {

    /**
     * Mutates and returns the same viewState; only the first preview found, trying video, then
     * offline material, then question, is applied.
     */
    fun reduce(viewState: ContentViewState, notification: InboxNotification): ContentViewState {
        return viewState.run {
            comment = notification
            hasComment = false
            // Stays "-1" when the content is none of the three previews.
            selectedId = "-1"
            notification.apply {
                pageIndex = newCommentsCount
                content.asVideoPreview?.apply {
                    title = name
                    // In each branch exactly one of videoId, materialId and questionId gets an id
                    // and the other two are cleared.
                    questionId.value = null
                    materialId.value = null
                    selectedId = id
                    videoId.value = id
                } ?: content.asDrabeRexPreview?.apply {
                    title = name
                    questionId.value = null
                    videoId.value = null
                    selectedId = id
                    materialId.value = id

                } ?: content.asQuestionPreview?.apply {
                    question = id
                    title = quiz.name
                    materialId.value = null
                    videoId.value = null
                    // For questions, selectedId and questionId use the quiz id.
                    selectedId = quiz.id
                    questionId.value = quiz.id
                }
            }
            this
        }
    }
}
