/*
 * Draws a centred image with rounded corners from an optional URL. The image sits in a box that
 * fills the available space, has horizontal padding and carries the caller's animation modifier,
 * so the whole block animates as one. Tablets get a fixed 326 dp square with cropping; other
 * devices fill the box and use fit scaling.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet

internal class AnimatedImageContent(
    private val imageUrl: String?,
) {

    @Composable
    operator fun invoke(animationModifier: Modifier) {
        // A null URL becomes an empty string, so the image load still runs with a non-null value.
        val imageUrlString = ImageData.ImageUrl(imageUrl.orEmpty())
        Box(
            modifier = animationModifier.fillMaxSize()
                .padding(horizontal = contentSpacing),
            contentAlignment = Alignment.Center
        ) {
            // isTablet is read here and again for contentScale, so the choices stay paired: a
            // fixed square with Crop, or full size with Fit.
            val imageModifier = if (isTablet()) {
                Modifier.size(326.dp)
            } else {
                Modifier.fillMaxSize(1f)
            }
            // Clipping comes before align and testTag, so the rounded corners bound the drawn
            // image; the tag lets UI tests find it.
            loadImageComposeWithErrorPlaceholder(
                data = imageUrlString,
                modifier = imageModifier
                    .clip(radius = Radius.RADIUS_X3)
                    .align(Alignment.Center)
                    .testTag(tag = "animated_image"),
                contentScale = if (isTablet()) {
                    ContentScale.Crop
                } else {
                    ContentScale.Fit
                }
            )
        }
    }
}
