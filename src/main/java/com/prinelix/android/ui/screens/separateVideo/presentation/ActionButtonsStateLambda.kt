/*
 * Builds the action button row for the shown lesson content. As a side effect, it clears the
 * shared playingState while a media item is changing, and this happens even when the content is
 * null. The buttons are always Bookmark then Rate. Info is added only when no media change is in
 * progress and asVideoContent yields a video with a non-empty description or a non-blank title.
 * Null content gives the default ActionButtonsStates.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsStates
import com.prinelix.android.ui.screens.separateVideo.domain.entity.ContentQuickActionsEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

public class ActionButtonsStateLambda(
  private val viewModel: SeparateVideoViewModel,
) {
  public fun build(isMediaItemChanging: Boolean, lessonContent: LessonContent?): ActionButtonsStates {
    val viewModelFlows: SeparateVideoFlow = viewModel.viewModelFlows
    viewModelFlows.playingState.update { current ->
      current && !isMediaItemChanging
    }
    // This is read before the list is rebuilt so the existing rate button can be carried over into
    // the new list.
    val currentState = viewModelFlows.actionButtonsStates
    if (lessonContent == null) return ActionButtonsStates()
    val hasDescription: Boolean = !isMediaItemChanging && lessonContent.asVideoContent?.video?.takeIf {
      !it.description.isNullOrEmpty() ||
          it.name.isNotBlank()
    } != null
    val buttons: ImmutableList<ActionButtons> = buildList {
      val bookmarksCount: Int = lessonContent.bookmarkContent?.bookmarkData?.bookmarksCount ?: 0
      val isBookmarked: Boolean = bookmarksCount > 0
      add(
        ActionButtons.Bookmark(
              needHighlight = if (isBookmarked) isBookmarked else false,
              counterValue = if (lessonContent is LessonContent.VideoContent) bookmarksCount else 0,
            ),
      )
      add(
        element = ContentQuickActionsEntity.createRateButton(
              contentState = lessonContent,
              previous = with(ContentQuickActionsEntity) { currentState.findRateButton() },
              isPopUpShown = null,
            ),
      )
      if (hasDescription) {
        add(ActionButtons.Info)
      }
    }.toImmutableList()
    return ActionButtonsStates(actions = buttons)
  }
}
