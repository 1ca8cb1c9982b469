/*
 * Lays out a Fast Track header row that shows the lesson name beside a pill holding the Fast Track
 * name. A shared row composable fixes the height, padding and spacing. The real header passes item
 * data into that row, and the preview passes constant text and adds shimmerIfNotPreview. Because
 * both use the same row and child setup, the placeholder takes the same size as the loaded header.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.rowSpacing
import com.prinelix.android.ui.common.widjets.compose.shimmerIfNotPreview
import com.prinelix.android.ui.screens.lesson.domain.dto.FastTrackProgressItem

/**
 * Header displaying the Fast Track lesson name and name pill.
 */

@Composable
public fun FastTrackHeader(item: FastTrackProgressItem, modifier: Modifier = Modifier) {
  FastTrackHeaderRow(modifier = modifier) {
    // A weight of one gives the name all the width the pill leaves free, and it is kept to one
    // line so the row height stays fixed.
    FontText(
      modifier = Modifier.weight(1f),
      text = item.lessonName,
      fontStyle = FontStyle.FOCUS_LARGE,
      maxLines = 1,
    )
    // The preview uses the same test tag, so tests match the pill in both states.
    Pill(
      modifier = Modifier.testTag("fast_track_name_pill"),
      text = item.fastTrackName,
      colors = PillColors.INFO,
      size = PillSize.L,
    )
  }
}

@Composable
public fun FastTrackHeaderRow(modifier: Modifier, content: @Composable RowScope.() -> Unit) {
  // The outer box carries the caller's modifier and bottom padding, and the inner row handles edge
  // padding.
  Box(
    modifier = modifier.padding(bottom = bottomPadding),
    contentAlignment = Alignment.Center,
  ) {
    // Content runs in RowScope, which is what lets callers use weight on their children.
    Row(
      modifier = Modifier
        .padding(
          horizontal = edgePadding(),
        )
        .height(64.dp),
      horizontalArrangement = Arrangement.spacedBy(rowSpacing),
      verticalAlignment = Alignment.CenterVertically,
      content = content,
    )
  }
}

/**
 * Shows fixed sample text inside the same row, so it matches the loaded header's size.
 */
@Composable
public fun FastTrackHeaderPreview(modifier: Modifier = Modifier) {
  FastTrackHeaderRow(
    modifier = modifier.shimmerIfNotPreview(),
    content = {
      FontText(
        modifier = Modifier.weight(1f),
        text = "Lesson 1",
        fontStyle = FontStyle.FOCUS_LARGE,
        maxLines = 1,
      )
      Pill(
        modifier = Modifier.testTag("fast_track_name_pill"),
        text = "Test",
        colors = PillColors.INFO,
        size = PillSize.L,
      )
    },
  )
}
