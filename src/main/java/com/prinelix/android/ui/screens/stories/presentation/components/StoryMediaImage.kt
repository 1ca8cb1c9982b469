/*
 * Shows an image loaded from a URL inside a constraint layout and reports load start and end
 * through the given callbacks. The image sits in the rounded story frame on the third elevation
 * color; loading calls onLoadStart, success calls onLoadEnd(true) and error calls onLoadEnd(false).
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.compose.ConstraintLayout
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

@Composable
fun StoryMediaImageComposable(
    url: String,
    onLoadEnd: (isSuccess: Boolean) -> Unit,
    onLoadStart: () -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The three state callbacks are remembered per parent callback, so the loader keeps the
        // same instances while those are unchanged. ContentScale.Inside scales a large image down
        // to fit but never scales a small one up.
        loadImageComposeWithErrorPlaceholder(
            data = ImageData.ImageUrl(url),
            modifier = roundedStoryModifier()
                .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X6),
            contentScale = ContentScale.Inside,
            onLoading = remember(onLoadStart) { StoryMediaImageLoadingCallback(onLoadStart) },
            onSuccess = remember(onLoadEnd) { StoryMediaImageSuccessCallback(onLoadEnd) },
            onError = remember(onLoadEnd) { StoryMediaImageErrorCallback(onLoadEnd) },
        )
    }
}
