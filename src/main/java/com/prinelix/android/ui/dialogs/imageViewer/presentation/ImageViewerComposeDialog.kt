/*
 * Shows a full-screen, dismissible bottom-sheet dialog that renders an image viewer in Compose.
 * onCreate applies a frameless style, setup binds an EmptyViewModel, and onRenderContent
 * reads the ImageViewerDialogArgs parcelable from the fragment arguments and passes it, with a
 * dismiss callback, to ImageViewerCompose.
 */
package com.prinelix.android.ui.dialogs.imageViewer.presentation

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.prinelix.android.R
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.presentation.EmptyViewModel
import com.prinelix.android.ui.dialogs.imageViewer.domain.dto.ImageViewerDialogArgs
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose

@AndroidEntryPoint(CommonDialogFragmentCompose::class)
class ImageViewerComposeDialog : Hilt_ImageViewerComposeDialog() {

    override val TAG: String = "ImageViewerComposeDialog"

    val analyticsScreenId: Int? = 7

    override val isFullScreen: Boolean = true

    private val viewModel by viewModels<EmptyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, because setStyle has no effect once the
        // fragment's dialog has been created.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.ImageViewerBottomSheetDialogTheme
        )
    }

    override fun setup() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // args is null when the fragment has no arguments or nothing is stored under the key, and
        // ImageViewerCompose receives that null as is.
        val args: ImageViewerDialogArgs? = arguments?.let { bundle ->
            val key = simpleNameOf(ImageViewerDialogArgs::class)
            // The typed getParcelable overload exists only from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, ImageViewerDialogArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ImageViewerDialogArgs>(key)
            }
        }
        ImageViewerCompose(
            args = args,
            onCloseCLicked = { dismiss() }
        )
    }
}
