/*
 * Success-state listener that ignores the state details and reports onLoadEnd(true) when the image
 * has loaded.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import coil.compose.AsyncImagePainter

internal class StoryMediaImageSuccessCallback(
    val onLoadEnd: (isSuccess: Boolean) -> Unit
) : Function1<AsyncImagePainter.State.Success, Unit> {
    override fun invoke(state: AsyncImagePainter.State.Success) {
        onLoadEnd(true)
    }
}
