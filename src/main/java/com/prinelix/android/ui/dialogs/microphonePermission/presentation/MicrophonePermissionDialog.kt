/*
 * Shows a full-screen bottom sheet that asks the user to turn on the microphone. It is built in
 * Compose with a drag handle, a title bar with a close button, a caption, a settings screenshot
 * and a button. Every exit goes through dismissAllowingStateLoss, which is allowed even after the
 * host has saved its state. Cancelling also hands an empty Bundle to the parent fragment manager
 * under the companion key. The button opens the app's settings page, and the sheet closes itself
 * on resume once RECORD_AUDIO is granted.
 */
package com.prinelix.android.ui.dialogs.microphonePermission.presentation

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Window
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.openAppSettings
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContentPadding
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULASmallTitleToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose

@AndroidEntryPoint(CommonBottomSheetDialogCompose::class)
class MicrophonePermissionDialog :
    Hilt_MicrophonePermissionDialog<MicrophonePermissionViewModel>() {
    override val TAG: String = "MicrophonePermissionDialog"

    /**
     * Obtained lazily through the fragment's viewModels delegate, so it is scoped to this dialog;
     * Hilt can supply it because the class is an entry point.
     */
    private val viewModel by viewModels<MicrophonePermissionViewModel>()

    @Composable
    override fun Content() {
        // wrapContentHeight makes the column only as tall as its children, and the elevated
        // background with bottom padding covers the whole sheet body.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(Colors.BackgroundElevation2.value)
                .padding(bottom = ContentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DragHandle()
            Spacer(
                modifier = Modifier
                    .height(ItemSpacing)
            )
            UULASmallTitleToolbar(
                title = ToolbarTitle.SmallTitle(
                    text = stringResource(id = R.string.permission_turn_on_microphone)
                ),
                button = ToolbarButton
                    .coloredImageButton(
                        onClick = {
                            dismissAllowingStateLoss()
                        }
                    )
            )
            FontText(
                text = stringResource(id = R.string.permission_turn_on_push),
                fontStyle = FontStyle.CAPTION_MEDIUM,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = ContentPadding),
            )
            // The image is fixed at 370 dp tall with padding on all sides, so the screenshot takes
            // the same space on every screen.
            Image(
                painterResource(id = R.drawable.microphone_settings),
                modifier = Modifier
                    .height(370.dp)
                    .padding(ContentPadding),
                contentDescription = "microphone settings screenshot"
            )
            SolidButton(
                onClick = {
                    requireContext().openAppSettings(TAG)
                },
                text = stringResource(id = R.string.text_go_to_settings),
                modifier = Modifier
                    .padding(horizontal = ContentPadding)
                    .fillMaxWidth()
            )
        }
    }

    /**
     * Draws the grabber, a fully rounded 36 by 4 dp bar centred in a full-width strip 12 dp high.
     */
    @Composable
    fun DragHandle() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .height(4.dp)
                    .width(36.dp)
                    .roundedBackground(
                        color = Colors.VectorBasicMainInverted.value,
                        radius = Radius.RADIUS_FULL
                    )
            )
        }
    }

    /**
     * On every cancel, an empty Bundle and the companion listener key go to the parent fragment
     * manager. This happens before the dismiss and before super.onCancel runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        parentFragmentManager.setFragmentResult(MICROPHONE_PERMISSION_DIALOG_LISTENER_KEY, Bundle())
        dismissAllowingStateLoss()
        super.onCancel(dialog)
    }

    /**
     * setStyle must run here, before the dialog is created, for the style to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.UULA_OptionsDialogFragment)
    }


    /**
     * Checked on every resume, so coming back with the microphone permission granted closes the
     * sheet without any tap.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Opens the sheet fully expanded, and skipCollapsed makes a downward drag go straight to
     * hidden. Nothing changes when bottomSheetBehavior is null.
     */
    override fun onDialogShow(dialog: Window) {
        super.onDialogShow(dialog)
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    override fun onViewReady() {
        bindViewModel(viewModel, true)
    }

    /**
     * Key under which the cancel Bundle is handed over; its value equals its own name.
     */
    companion object {
        const val MICROPHONE_PERMISSION_DIALOG_LISTENER_KEY = "MICROPHONE_PERMISSION_DIALOG_LISTENER_KEY"
    }
}
