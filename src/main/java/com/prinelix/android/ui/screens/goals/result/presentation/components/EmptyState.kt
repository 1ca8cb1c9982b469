/*
 * Renders the empty raffle-result screen: a scrollable column below the toolbar holding an image
 * loaded from the state's URL, a heading and a centered body text. EmptyStateContent passes the
 * URL to EmptyStateImage and sets the top padding of the heading and body, so those two
 * composables carry no spacing of their own. Every size choice forks on isTablet(), which is
 * called again at each use.
 */
package com.prinelix.android.ui.screens.goals.result.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.createImageDataPainterWithCallback
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.compose.BodyTextTopSpacing
import com.prinelix.android.ui.common.widjets.compose.ContentBottomSpacing
import com.prinelix.android.ui.common.widjets.compose.ContentHorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.ContentTopSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.TabletContentTopSpacing
import com.prinelix.android.ui.common.widjets.compose.TabletHeadingTopSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultScreenState

/**
 * Only animationUrl is read from the state, so its other fields do not change this layout.
 */
@Composable
fun EmptyStateContent(
    state: RaffleResultScreenState.Empty,
) {

    // The top padding comes before fillMaxSize and verticalScroll, so the scrollable area starts
    // one toolbar height down and content never scrolls under that strip.
    Column(
        modifier = Modifier
            .padding(top = DefaultToolbarHeight)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {


        // Modifier order matters here: the horizontal padding sits outside
        // tabletContentFixedWidth, while the top and bottom padding sit inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = ContentHorizontalSpacing)
                .tabletContentFixedWidth()
                .padding(
                    top = if (isTablet()) TabletContentTopSpacing else ContentTopSpacing,
                    bottom = ContentBottomSpacing,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            EmptyStateImage(url = state.animationUrl)
            // On phones the heading's top gap reuses ContentBottomSpacing, and on tablets it uses
            // TabletHeadingTopSpacing.
            EmptyStateHeading(
                modifier = Modifier.padding(
                    top = if (isTablet()) TabletHeadingTopSpacing else ContentBottomSpacing,
                ),
            )
            EmptyStateBodyText(modifier = Modifier.padding(top = BodyTextTopSpacing))
        }
    }
}

@Composable
fun EmptyStateImage(
    modifier: Modifier = Modifier,
    url: String,
) {
    // The URL is wrapped as ImageData.ImageUrl for the painter helper, and the size (500 dp on
    // tablets, 280 dp otherwise) is chained after the caller's modifier.
    Image(
        painter = createImageDataPainterWithCallback(ImageData.ImageUrl(url)),
        contentDescription = "",
        modifier = modifier.size(if (isTablet()) 500.dp else 280.dp),
    )
}

@Composable
fun EmptyStateHeading(modifier: Modifier) {
    // The text comes from the next_chance string resource, so it follows the device locale.
    FontText(
        text = stringResource(R.string.next_chance),
        fontStyle = FontStyle.HEADING_MEDIUM,
        modifier = modifier,
    )
}

@Composable
fun EmptyStateBodyText(modifier: Modifier) {
    // Centered explicitly, unlike the heading, which gets no textAlign here.
    FontText(
        text = stringResource(R.string.raffle_result_empty_body),
        fontStyle = FontStyle.BODY_REGULAR,
        textAlign = TextAlign.Center,
        modifier = modifier,
    )
}
