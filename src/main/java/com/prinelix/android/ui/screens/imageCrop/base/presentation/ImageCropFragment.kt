/*
 * Base Compose fragment for crop screens. Subclasses supply the view model, back presses become a
 * BackClicked event on it, and the content renders ImageCropScreen.
 */
package com.prinelix.android.ui.screens.imageCrop.base.presentation

import androidx.compose.runtime.Composable
import com.prinelix.android.arch.presentation.CommonFragmentCompose
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropScreen
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUIEvent

abstract class ImageCropFragment : CommonFragmentCompose() {
    final override fun isBackPressIntercepted() = true

    abstract val viewModel: ImageCropViewModel<*>

    final override fun onBackPressed() {
        viewModel.onEvent(ImageCropUIEvent.BackClicked)
    }

    @Composable
    final override fun Content() {
        // The view model is handed over as a lambda, so the subclass's property is read only when
        // the screen calls it.
        ImageCropScreen { viewModel }
    }
}
