/*
 * Loading-state listener that ignores the state and calls onLoadStart each time loading is
 * reported.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import coil.compose.AsyncImagePainter

internal class StoryMediaImageLoadingCallback(
    val onLoadStart: () -> Unit
) : Function1<AsyncImagePainter.State.Loading, Unit> {
    override fun invoke(state: AsyncImagePainter.State.Loading) {
        onLoadStart()
    }
}
