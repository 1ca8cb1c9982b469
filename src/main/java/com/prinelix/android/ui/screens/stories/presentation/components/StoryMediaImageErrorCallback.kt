/*
 * Error-state listener that ignores the error details and reports onLoadEnd(false), so a failed
 * load ends through the same callback.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import coil.compose.AsyncImagePainter

internal class StoryMediaImageErrorCallback(
    val onLoadEnd: (isSuccess: Boolean) -> Unit
) : Function1<AsyncImagePainter.State.Error, Unit> {
    override fun invoke(state: AsyncImagePainter.State.Error) {
        onLoadEnd(false)
    }
}
