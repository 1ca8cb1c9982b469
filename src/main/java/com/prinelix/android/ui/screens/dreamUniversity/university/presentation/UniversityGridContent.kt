/*
 * Describes the lazy grid of the university details screen as a function applied to a
 * LazyGridScope. Each call reads the current header, extras, FAQ visibility, colleges and channels
 * states. It emits full-width rows for the header, an optional video, an optional FAQ button and
 * the college heading, followed by the college cells and an optional channels block.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation

import com.prinelix.android.models.dreamUniversity.College

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.State
import com.prinelix.android.arch.utils.ext.fullWidthItem
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityChannels
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityExtras
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityHeader
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.UniversityDetailsUIEvent
import com.prinelix.android.ui.common.widjets.compose.youtube.YouTubePlayerCommands
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

internal class UniversityGridContent(
  private val headerState: State<DreamUniversityHeader>,
  private val extrasState: State<DreamUniversityExtras>,
  private val videoFlow: Flow<YouTubePlayerCommands>,
  private val faqVisibleState: State<Boolean>,
  private val collegesState: State<ImmutableList<College>>,
  private val isCompact: Boolean,
  private val channelsState: State<DreamUniversityChannels?>,
  private val onUIEvent: (UniversityDetailsUIEvent) -> Unit,
) : (LazyGridScope) -> Unit {
  /**
   * Every condition uses the state values at the moment of the call, so rows are added or dropped
   * only on a later call.
   */
  override fun invoke(scope: LazyGridScope) {
    // Header
    scope.run {
      fullWidthItem(
        key = "header",
        contentType = "header_section",
      ) {
        UniversityHeader(
          header = headerState.value,
        )
      }
    }

    // YouTube video
    if (!extrasState.value.videoUrl.isNullOrEmpty()) {
      // The video row is emitted only when videoUrl is non-null and non-empty.
      scope.run {
        fullWidthItem(
          key = "youtube_video",
          contentType = "youtube_video_player",
        ) {
          YoutubeVideoItem(
            videoUrl = extrasState.value.videoUrl.orEmpty(),
            videoFlow = videoFlow,
          )
        }
      }
    }

    // FAQ block
    if (faqVisibleState.value) {
      scope.run {
        fullWidthItem(
          key = "faq button",
          contentType = "faq_button",
        ) {
          FaqButtonItem(
            onClick = { onUIEvent(UniversityDetailsUIEvent.ShowFaqScreen) },
          )
        }
      }
    }

    // College list
    scope.run {
      fullWidthItem(
        key = "college list title",
        contentType = "text_text_item",
      ) {
        SubheadingText()
      }
    }

    val colleges = collegesState.value
    // Keys come from college.id and must be unique across the grid, because lazy grids reject
    // duplicate keys. In compact mode each college spans a whole line. Otherwise it takes one
    // cell, so with three columns the colleges sit three per row.
    scope.items(
      items = colleges,
      key = { college -> college.id },
      span = { GridItemSpan(if (isCompact) maxLineSpan else 1) },
      contentType = { "college_item" },
    ) { college ->
      CollegeItem(
        college = college,
        onClick = { onUIEvent(UniversityDetailsUIEvent.CollegeClick(it)) },
      )
    }

    // Channels block
    if (channelsState.value != null) {
      // Null channels mean the view model found no non-empty link, and this block is then left
      // out.
      scope.run {
        fullWidthItem(
          key = "channels",
          contentType = "official_channels_block",
        ) {
          OfficialChannelsItem(
            channels = channelsState.value ?: return@fullWidthItem,
            onLinkClick = { onUIEvent(UniversityDetailsUIEvent.OpenLink(it)) },
          )
        }
      }
    }
  }
}
