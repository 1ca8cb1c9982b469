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
                    title = lesson.name
                    // In each branch exactly one of vid, mid and qid gets an id and the other two
                    // are cleared.
                    qid.value = null
                    mid.value = null
                    selectedId = id
                    vid.value = id
                } ?: content.asDrabeRexPreview?.apply {
                    title = lesson.name
                    qid.value = null
                    vid.value = null
                    selectedId = id
                    mid.value = id

                } ?: content.asQuestionPreview?.apply {
                    question = id
                    title = quiz.lesson.name
                    mid.value = null
                    vid.value = null
                    // For questions, selectedId and qid use the quiz id.
                    selectedId = quiz.id
                    qid.value = quiz.id
                }
            }
            this
        }
    }
}
