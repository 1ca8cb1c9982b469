/*
 * Draws the placeholder shown when the instructions list is empty. It stacks a picture, a centered
 * heading and a centered description from the top, all centered horizontally. The caller's
 * modifier goes only to the outer column, so the caller decides where the block sits and how wide
 * it is; EmptyStateBox centers it and adds side padding.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ContentSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.HeaderSpacing

@Composable
internal fun emptyState(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image has no padding of its own. The gaps between the three elements come from the
        // top padding on each text below it.
        Image(
            painter = painterResource(id = R.drawable.img_no_instructions),
            contentDescription = "imply list placeholder image",
        )
        // HeaderSpacing separates the heading from the image. The description below uses
        // ContentSpacing instead, so the two gaps follow different spacing tokens.
        FontText(
            text = stringResource(id = R.string.instructions_hub_empty_list_title),
            fontStyle = FontStyle.HEADING_REGULAR,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = HeaderSpacing),
        )
        FontText(
            text = stringResource(id = R.string.instructions_hub_empty_list_description),
            fontStyle = FontStyle.BODY_REGULAR,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = ContentSpacing),
        )
    }
}
