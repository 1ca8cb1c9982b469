/*
 * Fills a lazy list from the lesson content state. A playlist state emits rows in a fixed order:
 * the optional subscription panel, one row per lesson material, the banners, the exam simulator,
 * then the playlist controls. A loading state emits placeholder skeleton rows, and any other state
 * emits nothing. Each fixed row has its own constant key and content type, and at most one of each
 * is added per pass, so keys never repeat.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.bannerTopSpacing
import com.prinelix.android.ui.common.widjets.compose.controlsTopSpacing
import com.prinelix.android.ui.common.widjets.compose.isTabletPortrait
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.tabletHorizontalSpacing
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.dto.FileMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoMaterialItem
import com.prinelix.android.ui.screens.lesson.presentation.components.FileMaterial
import com.prinelix.android.ui.screens.lesson.presentation.components.MaterialPlaceholder
import com.prinelix.android.ui.screens.lesson.presentation.components.PlaylistControls
import com.prinelix.android.ui.screens.lesson.presentation.components.QuizMaterial
import com.prinelix.android.ui.screens.lesson.presentation.components.SubscriptionPanel
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoMaterial
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.PracticeUnifiedItem
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner.ExamSimulatorBanner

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
            SubscriptionPanel(
              state = banner,
              modifier = Modifier.padding(bottom = spacingLarge),
              subscribeClicked = { onItemClick(LessonUIEvent.SubscriptionPanelClicked) },
            )
          }
        }
        // Item count, keys, content types and content all read the same materials list, so the
        // indices always line up.
        scope.items(
          count = items.size,
          key = { items[it].id },
          contentType = { items[it]::class.simpleName },
        ) { index ->
          // Every row gets the same bottom spacing and a test tag built from the material id.
          val material = items[index]
          val modifier = Modifier.padding(bottom = defaultSpacing).testTag("item_" + material.id)
          val onClick = { onItemClick(LessonUIEvent.LessonMaterialClicked(material)) }
          when (material) {
            is VideoMaterialItem -> VideoMaterial(material, modifier) { onClick() }
            is QuizMaterialItem -> QuizMaterial(material, modifier) { onClick() }
            is FileMaterialItem -> FileMaterial(material, modifier) { onClick() }
          }
        }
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
              // Side by side, each banner takes half of the row; an absent one is skipped.
              Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacingMedium),
                verticalAlignment = Alignment.CenterVertically,
              ) {
                questions?.let { PracticeUnifiedItem(modifier = Modifier.weight(0.5f), state = it) }
                flashcards?.let { PracticeUnifiedItem(modifier = Modifier.weight(0.5f), state = it) }
              }
            }
          }
        } else {
          if (questions != null) {
            scope.item(
              key = "questions_banner",
              contentType = "questions_banner",
            ) {
              PracticeUnifiedItem(
                modifier = Modifier.padding(bottom = if (flashcards == null) spacingSmall else defaultSpacing),
                state = questions,
              )
            }
          }
          if (flashcards != null) {
            scope.item(
              key = "flashcards_banner",
              contentType = "flashcards_banner",
            ) {
              PracticeUnifiedItem(modifier = Modifier, state = flashcards)
            }
          }
        }
        val examSimulator = contentList.examSimulatorBannerState
        if (examSimulator != null) {
          scope.item(
            key = "exam_simulator_banner",
            contentType = "exam_simulator_banner",
          ) {
            // Right under a flashcards banner the gap shrinks to the default spacing.
            ExamSimulatorBanner(
              modifier = Modifier.padding(top = if (flashcards != null) defaultSpacing else bannerTopSpacing),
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
            // Indented only on a tablet in portrait.
            val horizontalPadding = if (isTabletPortrait()) tabletHorizontalSpacing else 0.dp
            PlaylistControls(
              item = pc,
              onPrevious = { onItemClick(LessonUIEvent.PreviousLessonClicked) },
              onNext = { onItemClick(LessonUIEvent.NextLessonClicked) },
              modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding, top = controlsTopSpacing),
            )
          }
        }
      }

      is ContentListState.Loading -> {
        // Ten fixed skeleton rows stand in for materials whose count is not yet known.
        scope.items(count = 10) {
          MaterialPlaceholder(Modifier.padding(bottom = defaultSpacing))
        }
      }

      else -> {
        // do nothing
      }
    }
  }
}
