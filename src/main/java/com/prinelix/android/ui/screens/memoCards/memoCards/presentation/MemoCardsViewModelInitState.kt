/*
 * Resets the memo cards screen to a skeleton, loads the card collection for the screen's source,
 * passes it to initState, then logs that practice was opened. With cached set, it first clears the
 * pending collection and the stored practice for the source's video or lesson, and it reverses the
 * loaded cards. Otherwise, video cards are ordered by whether they have a timestamp. A progress
 * delegate is installed before the cards are loaded.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import com.prinelix.android.arch.presentation.adapter.ViewStateAsyncDelegate
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsSource
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.entity.initState

internal class MemoCardsViewModelInitState(
    private val model: MemoCardsViewModel,
    private val cached: Boolean,
    private val refresh: Boolean
) {
    suspend operator fun invoke() {
        val flows = model.viewModelFlows
        flows.screenStateFlow.value = MemoCardsScreenState.Skeleton
        flows.collectionFlow.value = null
        // With no args or no source, the screen stays in the skeleton state with a null
        // collection.
        val source = flows.args?.source ?: return
        if (cached) {
            // Starting over: drop the pending collection and the stored answers
            flows.pendingCollection = null
            val videoId = source.videoId
            // A video id takes priority over a lesson id; when neither is set, nothing is reset.
            if (videoId != null) {
                model.hintLazy.value.resetVideoPractice(videoId)
            } else {
                val lessonId = source.lessonId
                if (lessonId != null) {
                    model.hintLazy.value.resetLessonPractice(lessonId)
                }
            }
            model.viewModelFlows.firstLoad = false
        }

        val progressFlows = model.viewModelFlows
        // Lesson and forgotten sources reload the practice menu and report its total progress, the
        // forgotten one with a null lesson id; any other source reports 0.
        progressFlows.progressDelegate = when (val progressSource = progressFlows.args?.source) {
            is MemoCardsSource.LessonId -> ViewStateAsyncDelegate {
                // An absent term preview gives an empty term id.
                val termId = model.viewModelFlows.termPreview?.id ?: ""
                model.loadPracticeMenu(termId, progressSource.id)
                model.commonCacheInteractor.practiceMenuFlow(termId).value?.totalProgress ?: 0
            }
            is MemoCardsSource.Forgotten -> ViewStateAsyncDelegate {
                val termId = model.viewModelFlows.termPreview?.id ?: ""
                model.loadPracticeMenu(termId, null)
                model.commonCacheInteractor.practiceMenuFlow(termId).value?.totalProgress ?: 0
            }
            else -> ViewStateAsyncDelegate { 0 }
        }

        var collection: MemoCardCollection? = model.loadMemoCards(source, cached, refresh)
        if (cached) {
            collection = collection?.let { it.copy(memoCards = it.memoCards.reversed()) }
        } else if (flows.isVideo()) {
            // Video cards without a value for videoTimestamp go last
            collection = collection?.let { it.copy(memoCards = it.memoCards.sortedBy { card -> card.videoTimestamp == null }) }
        }
        // A null collection also skips initState and the analytics event.
        if (collection == null) {
            return
        }
        flows.initState(collection, model::onError, cached, refresh)

        val analyticsFlows = model.viewModelFlows
        val courseId = analyticsFlows.coursePreview?.id ?: ""
        val courseName = analyticsFlows.coursePreview?.englishName ?: ""
        val termName = analyticsFlows.termPreview?.englishName ?: ""
        val type = MemoCardCollection.Type.MEMO_CARD
        model.analyticsController.logPracticeOpened(courseId, courseName, cached, termName, type)
    }
}
