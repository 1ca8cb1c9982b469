/*
 * Builds the common frame for Compose previews. UULAPreviewTheme provides the app shimmer theme
 * and stacks a full-size elevated background box under a scrollable, padded column. The caller's
 * content goes into that column. PreviewColumn and BackgroundBoxPreview can also be used on their
 * own, and the file ends with a landscape preview declared at a fixed pixel size.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.ui.common.widjets.compose.paddingRegular
import com.prinelix.android.ui.common.widjets.compose.shimmerTheme
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.valentinilk.shimmer.LocalShimmerTheme

/**
 * The caller's modifier is applied only to the inner column. The outer box always fills the
 * available size and carries the test tags from withTestTags.
 */
@Composable
internal fun UULAPreviewTheme(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Any content that uses shimmer effects picks up shimmerTheme through LocalShimmerTheme for
    // the whole subtree.
    CompositionLocalProvider(
        LocalShimmerTheme provides shimmerTheme,
    ) {
        Box(modifier = Modifier.fillMaxSize().withTestTags()) {
            // Box draws its children in declaration order, so the background comes first and sits
            // under the column.
            BackgroundBoxPreview()
            PreviewColumn(modifier = modifier, content = content)
        }
    }
}

// Scrollable, padded column that lays out preview content with regular spacing.
@Composable
fun PreviewColumn(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Padding comes before verticalScroll, so the insets stay fixed while the content scrolls
    // inside them. spacedBy puts paddingRegular only between children, not before the first or
    // after the last.
    Column(
        modifier = modifier.padding(paddingRegular).fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(paddingRegular),
        horizontalAlignment = horizontalAlignment,
    ) {
        content()
    }
}

/**
 * Draws only a full-size box painted in the elevated background colour. UULAPreviewTheme uses it
 * as the backdrop layer.
 */
@Composable
fun BackgroundBoxPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .elevatedBackground(),
    )
}

/**
 * The spec is in pixels at 240 dpi, a 1.5 scale, so 640 by 360 px gives a canvas of about 427 by
 * 240 dp.
 */
@Preview(
    name = "landscape",
    device = "spec:width=640px,height=360px,dpi=240,isRound=false,chinSize=0dp,orientation=landscape",
)
@Composable
internal fun LandscapeOrientation() {
}
