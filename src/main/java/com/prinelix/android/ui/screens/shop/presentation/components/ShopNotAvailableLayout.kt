/*
 * Shows a centered error state: a fixed illustration above text supplied by the caller. It takes
 * no callbacks, so any retry action must be placed around it by the caller.
 */
package com.prinelix.android.ui.screens.shop.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composable

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.LargeSpacing

@Composable
internal fun ShopNotAvailableLayout(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Children are centered only horizontally. spacedBy puts LargeSpacing between the image and
    // the text only, not around them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LargeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.error_screen),
            contentDescription = "Shop error illustration",
        )
        FontText(
            text = text,
            fontStyle = FontStyle.SUBHEADING_REGULAR,
            textAlign = TextAlign.Center,
        )
    }
}
