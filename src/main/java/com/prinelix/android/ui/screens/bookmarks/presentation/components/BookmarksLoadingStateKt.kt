/*
 * Draws a shimmering placeholder for the bookmarks screen while its data loads.
 * BookmarksLoadingScreen stacks three LoadingBookmarksList groups in one padded, top-aligned
 * column. Each group emits a title bar and three LoadingBookmarkItem rows straight into that
 * column, so the screen shows three bars and nine rows. Every shape is a fixed-size or full-width
 * tinted box, and none of them depends on data.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.screenPadding
import com.prinelix.android.ui.common.widjets.compose.sectionSpacing
import com.valentinilk.shimmer.shimmer

@Composable
fun BookmarksLoadingScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(screenPadding)
            .testTag("bookmarks_loading_screen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The count is fixed: three groups of one bar plus three rows give twelve placeholders,
        // stacked downward from screenPadding.
        repeat(3) { _ ->
            LoadingBookmarksList()
        }
    }
}

/**
 * This function has no container of its own, so its bar and rows become direct children of the
 * caller's Column and follow its arrangement. Called inside a Box instead, they would overlap.
 */
@Composable
fun LoadingBookmarksList() {
    // The padding comes before the background, so the sectionSpacing gap above stays transparent.
    // Only the 229 by 16 dp area is tinted and shimmers.
    Box(
        modifier = Modifier
            .padding(top = sectionSpacing)
            .size(width = 229.dp, height = 16.dp)
            .roundedBackground(Colors.BackgroundElevation4.value, Radius.RADIUS_X1)
            .shimmer()
    )
    repeat(3) { _ ->
        LoadingBookmarkItem()
    }
}

@Composable
fun LoadingBookmarkItem() {
    // The modifier order matters. The first itemSpacing padding sits outside the card, the
    // background then fills the card, and the second padding insets the contents. Shimmer comes
    // last, so one animation covers the whole row and its children.
    Row(
        modifier = Modifier
            .padding(top = itemSpacing)
            .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X4)
            .padding(itemSpacing)
            .shimmer(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(60.dp)
                .roundedBackground(Colors.BackgroundElevation4.value, Radius.RADIUS_X3)
        )
        Spacer(modifier = Modifier.width(itemSpacing))
        Column(
            verticalArrangement = Arrangement.spacedBy(
                space = itemSpacing
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .size(width = 70.dp, height = 16.dp)
                    .roundedBackground(Colors.BackgroundElevation4.value, Radius.RADIUS_X1)
            )
            // The Row sets no weight, so the Column gets the width left after the 60 dp square and
            // the spacer, and this bar fills all of it. The 70 dp and 130 dp bars are then centred
            // against that width by CenterHorizontally.
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth(1f)
                    .roundedBackground(Colors.BackgroundElevation4.value, Radius.RADIUS_X1)
            )
            Box(
                modifier = Modifier
                    .size(width = 130.dp, height = 16.dp)
                    .roundedBackground(Colors.BackgroundElevation4.value, Radius.RADIUS_X1)
            )
        }
    }
}
