/*
 * Shows a Hilt-injected dialog that opens as a fully expanded bottom sheet and renders the QR
 * material error content in Compose. The base class calls onDialogShow, onViewReady and Content.
 * Taps on the area around the sheet dismiss the dialog. The content's close
 * and open-course actions are routed to the view model.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation

import android.view.Window
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DialogTopSpacing
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.bottomSpacing
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthWideModifier
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose

@AndroidEntryPoint(CommonBottomSheetDialogCompose::class)
class QRMaterialErrorDialog : Hilt_QRMaterialErrorDialog<QRMaterialErrorViewModel>() {

    private val tag = "QRMaterialErrorDialog"

    private val viewModel: QRMaterialErrorViewModel by viewModels()

    override val TAG: String
        get() = tag

    /**
     * The base setup runs first, then the sheet is forced open. skipCollapsed means a downward
     * drag hides the sheet instead of stopping at a peek height. If bottomSheetBehavior is null,
     * nothing is changed.
     */
    override fun onDialogShow(window: Window) {
        super.onDialogShow(window)
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    override fun onViewReady() {
        bindViewModel(viewModel, showLoading = true)
    }

    override fun isSurfaceWrapped() = false

    @Composable
    override fun Content() {
        // The full-width box with top spacing acts as the tappable surround: any tap that reaches
        // it dismisses the dialog.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DialogTopSpacing)
                .clickableWithoutRipple { dismiss() },
            contentAlignment = Alignment.TopCenter,
        ) {
            // Close leaves through the view model's onStart, and open-course runs the view model's
            // suspending onOpenCourseClicked in its scope.
            QRMaterialErrorContent(
                viewState = { viewModel.viewState },
                onClose = viewModel::onStart,
                modifier = Modifier
                    .roundedTopBackground(Colors.BackgroundElevation3, Radius.RADIUS_X6)
                    .fillMaxWidth(1f)
                    .tabletContentMaxWidth()
                    // Consumes taps on the sheet so they don't reach the outer box
                    .clickableWithoutRipple {},
                onOpenCourse = { viewModel.launchWithContext { viewModel.onOpenCourseClicked() } },
            )
        }
    }
}

/*
 * Draws the material-error dialog from a view-state lambda whose StateFlows are collected as
 * Compose state, so the screen recomposes when any of them emits. A Box stacks three layers: a
 * toolbar pinned to the top whose close button calls onClose, a centred column with an optional
 * square image followed by two centred text views, and a solid button pinned to the bottom that
 * calls onOpenCourse. All navigation and loading stay with the caller through these two callbacks.
 */
/**
 * Takes the state as a lambda rather than a value, and reads each flow through it when this
 * function composes.
 */
@Composable
internal fun QRMaterialErrorContent(
    viewState: () -> QRMaterialErrorViewState,
    onClose: () -> Unit,
    onOpenCourse: () -> Unit,
    modifier: Modifier
) {
    // Collects the flows as Compose state; header and description feed the two text views below.
    val image by viewState().image.collectAsState()
    val header by viewState().header.collectAsState()
    val description by viewState().description.collectAsState()

    // Children of this Box are positioned independently by their own align modifiers, so the
    // toolbar, column and button are layered rather than laid out in sequence.
    Box(
        modifier = modifier
    ) {
        UULAToolbar(
            modifier = Modifier.align(Alignment.TopCenter),
            endButton = ToolbarButton.closeButton(onClose)
        )

        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(contentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(contentSpacing, Alignment.CenterVertically)
        ) {
            // Without an image URL the column holds only the two text views.
            if (image != null) {
                // A local copy is needed because a delegated property cannot be smart-cast after
                // the null check.
                val img = image!!
                Box(
                    modifier = Modifier.heightIn(max = 328.dp)
                ) {
                    // aspectRatio(1f) with sizeIn keeps the image square, between 224 and 328 dp
                    // per side, matching the 328 dp cap on the surrounding Box; Crop fills that
                    // square without letterboxing.
                    loadImageCompose(
                        img,
                        Modifier
                            .aspectRatio(1f)
                            .sizeIn(
                                minWidth = 224.dp,
                                minHeight = 224.dp,
                                maxWidth = 328.dp,
                                maxHeight = 328.dp
                            )
                            .testTag("imageview"),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose(
                text = header,
                fontStyle = FontStyle.HEADING_REGULAR,
                modifier = Modifier.testTag("tvHeader"),
                textAlign = TextAlign.Center
            )

            com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose(
                text = description,
                fontStyle = FontStyle.BODY_REGULAR,
                modifier = Modifier.testTag("tvDescription"),
                textAlign = TextAlign.Center
            )
        }

        // Padding is applied before buttonWidthWideModifier, so the bottom and side insets sit
        // outside the width it sets.
        SolidButton(
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .padding(bottom = bottomSpacing)
                .padding(horizontal = contentSpacing)
                .testTag("btnOpenCourse")
                .buttonWidthWideModifier(),
            onClick = onOpenCourse,
            text = stringResource(R.string.migration_course_feature_complete_button)
        )
    }
}
