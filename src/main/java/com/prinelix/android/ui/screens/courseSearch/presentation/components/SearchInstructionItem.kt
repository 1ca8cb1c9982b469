/*
 * Draws one instruction step as a full-width bordered row: an image followed by caption text, both
 * taken from resources. The icon and text resources are required; the modifier defaults to an
 * empty one.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText

@Composable
fun SearchInstructionItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int
) {
    // fillMaxWidth comes before the border, so the 12 dp rounded outline spans the full row width.
    // The padding comes after it and lies inside the outline. spacedBy puts a 16 dp gap between
    // the image and the text.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .border(
                width = 1.dp,
                color = Colors.UtilityOpacityLighten012.value,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Image, unlike the tinted Icon in SearchEmptyResultItem, draws the drawable in its own
        // colours.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "Instruction icon"
        )

        // The text is resolved from the resource at composition and sits to the right of the
        // image.
        FontText(
            text = stringResource(id = textRes),
            fontStyle = FontStyle.CAPTION_MEDIUM
        )
    }
}
