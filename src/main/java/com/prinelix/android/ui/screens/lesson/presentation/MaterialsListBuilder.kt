/*
 * Fills a lazy list from the lesson content state. A playlist state emits rows in a fixed order:
 * the optional subscription panel, one row per lesson material, the banners, the exam simulator,
 * then the playlist controls. A loading state emits placeholder skeleton rows, and any other state
 * emits nothing. Each fixed row has its own constant key and content type, and at most one of each
 * is added per pass, so keys never repeat.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.lazy.LazyListScope
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent

internal class MaterialsListBuilder(
  private val contentList: ContentListState,
  private val showBanners: Boolean,
  private val onItemClick: (LessonUIEvent) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    // Only Playlist and Loading produce rows; every other state leaves the list empty.
    when (contentList) {
      is ContentListState.Playlist -> {
        val items = contentList.lessonMaterials
        val banner = contentList.subscriptionPanelState
        if (banner != null) {
          scope.item(
            key = "subscription_panel",
            contentType = "subscription_panel",
          ) {
            // Inject data into the UI content
            SubscriptionPanelContent(
              state = banner,
              onItemClick = onItemClick,
            )
          }
        }
        // Item count, keys, content types and content all read the same materials list, so the
        // indices always line up.
        scope.items(
          count = items.size,
          key = MaterialsItemKey(items = items),
          contentType = MaterialsItemContentType(items = items),
          itemContent = MaterialsItemContent(
            items = items,
            onItemClick = onItemClick,
          ),
        )
        val flashcards = contentList.flashcardsBannerState
        val questions = contentList.questionsBannerState
        // The flag picks the layout: true shows one combined banner, false shows separate question
        // and flashcard banners.
        if (showBanners) {
          // The combined banner needs only one of the two states; with both null, no row is added.
          if (questions != null || flashcards != null) {
            scope.item(
              key = "questions&flashcards_banner",
              contentType = "questions&flashcards_banner",
            ) {
              QuestionsAndFlashcardsBanner(
                contentList = contentList,
              )
            }
          }
        } else {
          if (questions != null) {
            scope.item(
              key = "questions_banner",
              contentType = "questions_banner",
            ) {
              QuestionsBanner(
                state = questions,
                contentList = contentList,
              )
            }
          }
          if (flashcards != null) {
            scope.item(
              key = "flashcards_banner",
              contentType = "flashcards_banner",
            ) {
              FlashcardsBanner(
                state = flashcards,
              )
            }
          }
        }
        val examSimulator = contentList.examSimulatorBannerState
        if (examSimulator != null) {
          scope.item(
            key = "exam_simulator_banner",
            contentType = "exam_simulator_banner",
          ) {
            ExamSimulatorBanner(
              contentList = contentList,
              state = examSimulator,
            )
          }
        }
        val pc = contentList.playlistControls
        // Controls appear if either direction exists; a single lesson with no neighbours gets no
        // controls row.
        if (pc.hasNextLesson || pc.hasPreviousLesson) {
          scope.item(
            key = "playlist_controls",
            contentType = "playlist_controls",
          ) {
            PlaylistControls(
              contentList = contentList,
              onItemClick = onItemClick,
            )
          }
        }
      }

      is ContentListState.Loading -> {
        // Ten fixed skeleton rows stand in for materials whose count is not yet known.
        scope.items(count = 10) {
          MaterialsItemSkeleton()
        }
      }

      else -> {
        // do nothing
      }
    }
  }
}
