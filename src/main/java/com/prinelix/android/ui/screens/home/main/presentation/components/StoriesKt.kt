/*
 * Renders a horizontally scrolling row of story avatars and a thin separator line, switching
 * spacing on isTablet(). Each StoryItem's click is forwarded to the caller's onClick together with
 * its own StoryListItem.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.screens.home.main.domain.dto.StoryListItem

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun Stories(
    stories: ImmutableList<StoryListItem>,
    onClick: (StoryListItem) -> Unit
) {
    // contentPadding insets the first and last items by spacingLarge while still letting items
    // scroll through the padded area. The gap between items widens from spacingLarge to
    // spacingExtraLarge when isTablet() is true.
    LazyRow(
        modifier = Modifier.padding(top = if (isTablet()) spacingLarge else spacingSmall),
        contentPadding = PaddingValues(horizontal = spacingLarge),
        horizontalArrangement = Arrangement.spacedBy(if (isTablet()) spacingExtraLarge else spacingLarge)
    ) {
        // The lambda captures each story, so StoryItem only needs a no-argument callback while the
        // caller still learns which item was tapped.
        items(stories) { story ->
            StoryItem(story = story) { onClick(story) }
        }
    }
}

@Composable
internal fun Divider() {
    // Only the top padding depends on isTablet(). The side insets stay at spacingLarge, matching
    // the row's contentPadding.
    val padding = if (isTablet()) spacingLarge else spacingMedium
    // A full-width Box, 1dp high and filled with BackgroundElevation3, serves as the divider line.
    Box(
        modifier = Modifier
            .padding(start = spacingLarge, top = padding, end = spacingLarge)
            .fillMaxWidth(1f)
            .height(1.dp)
            .background(color = Colors.BackgroundElevation3.value)
    )
}
