/*
 * Shows an explanation image loaded from imageUrl so that it fills the given modifier's box, with
 * a zoom icon in the bottom-end corner. Tapping the image or the icon sends the same URL to
 * onExplanationImageClicked, so both reach one handler, and neither tap shows a ripple.
 */
package com.prinelix.android.ui.common.widjets.quizExplanation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple

@Composable
fun ImageExplanation(
    imageUrl: String,
    modifier: Modifier,
    onExplanationImageClicked: (String) -> Unit,
) {
    // Box draws its children in declaration order, so the icon declared after the image is drawn
    // on top of it and stays tappable.
    Box(modifier = modifier) {
        loadImageCompose(
            data = ImageData.ImageUrl(imageUrl),
            modifier = Modifier
                .fillMaxSize()
                .clickableWithoutRipple {
                    onExplanationImageClicked(imageUrl)
                },
        )
        // Color.Unspecified keeps the drawable's own colours instead of tinting it, and the test
        // tag lets UI tests find the icon.
        Icon(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .clickableWithoutRipple {
                    onExplanationImageClicked(imageUrl)
                }
                .testTag("explanation_image_zoom_icon"),
            painter = painterResource(R.drawable.ic_zoom_explanation_image),
            contentDescription = "image explanations zoom icon",
            tint = Color.Unspecified,
        )
    }
}
