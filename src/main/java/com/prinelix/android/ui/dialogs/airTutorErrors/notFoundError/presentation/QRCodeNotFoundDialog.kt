/*
 * Shows the QR-code-not-found content as a bottom sheet dialog backed by a Hilt-injected view
 * model. onViewReady binds the view model. Content then sends taps to it: a tap around the sheet
 * and the sheet's close button both call onStart, which navigates back. When the window shows, the sheet opens fully expanded.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation

import android.view.Window
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.dialogTopSpacing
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose

@AndroidEntryPoint(CommonBottomSheetDialogCompose::class)
class QRCodeNotFoundDialog : Hilt_QRCodeNotFoundDialog<QRCodeNotFoundViewModel>() {

    override val TAG: String = "QRNotFoundDialog"

    /**
     * Built lazily by the viewModels delegate and scoped to this dialog.
     */
    private val viewModel: QRCodeNotFoundViewModel by viewModels()

    @Composable
    override fun Content() {
        // The box fills the whole window, so any tap the sheet does not consume lands here,
        // including taps in the dialogTopSpacing gap above it.
        Box(
            modifier = Modifier.fillMaxSize()
                .padding(top = dialogTopSpacing)
                .clickableWithoutRipple { viewModel.onStart() },
            contentAlignment = Alignment.BottomCenter,
        ) {
            QRCodeNotFoundDialog(
                state = { viewModel.viewState },
                onClose = { viewModel.onStart() },
                modifier = Modifier
                    .roundedTopBackground(
                        color = Colors.BackgroundElevation3,
                        radius = Radius.RADIUS_X6,
                    )
                    .fillMaxWidth()
                    .tabletContentMaxWidth()
                    // Consumes clicks so they do not reach the outer box.
                    .clickableWithoutRipple {},
            )
        }
    }

    override fun onViewReady() {
        this.bindViewModel(viewModel = viewModel, showLoading = true)
    }

    override fun isSurfaceWrapped(): Boolean = false

    override fun onDialogShow(window: Window) {
        super.onDialogShow(window)
        // If there is no behavior, the sheet keeps its default state. Setting skipCollapsed makes
        // a downward drag hide the sheet instead of stopping at a collapsed peek height.
        bottomSheetBehavior?.let {
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.skipCollapsed = true
        }
    }
}

/*
 * Draws the QR-code-not-found error screen: a toolbar with a close button pinned to the top, and a
 * centred column holding an optional image, a header and a description. The three values come from
 * StateFlows in the view state and are collected here, so any change the view model makes
 * recomposes the matching element. Tapping close only calls onClose and leaves navigation to the
 * caller.
 */
/**
 * The state lambda is called once for each flow below; the collected image, header and description
 * then drive recomposition on their own.
 */
@Composable
fun QRCodeNotFoundDialog(
    state: () -> QRCodeNotFoundViewState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsState starts from the flow's current value, so the first frame already shows
    // whatever the view model set in its init block.
    val image by state().imageFlow.collectAsState()
    val header by state().headerFlow.collectAsState()
    val description by state().descriptionFlow.collectAsState()
    Box(modifier = modifier) {
        UULAToolbar(
            modifier = Modifier.align(Alignment.TopCenter),
            endButton = ToolbarButton.closeButton { onClose() }
        )
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(DefaultSpacing),
            verticalArrangement = Arrangement.spacedBy(DefaultSpacing, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When the image is null, no image box is emitted at all, and the column spacing
            // applies only between the header and the description.
            image?.let { imageData ->
                Box(
                    modifier = Modifier.heightIn(max = 328.dp),
                ) {
                    // aspectRatio(1f) keeps the image square, and sizeIn bounds each side between
                    // 224 dp and 328 dp, which fits the 328 dp height cap of the enclosing Box.
                    // Crop fills that square and cuts off any overflow.
                    loadImageCompose(
                        data = imageData,
                        modifier = Modifier
                            .aspectRatio(1f)
                            .sizeIn(224.dp, 224.dp, 328.dp, 328.dp)
                            .testTag("imageview"),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // The testTag values on the header and description let UI tests find each text.
            FontText(
                modifier = Modifier.testTag("tvHeader"),
                text = header,
                fontStyle = FontStyle.HEADING_REGULAR,
                textAlign = TextAlign.Center
            )
            FontText(
                modifier = Modifier.testTag("tvDescription"),
                text = description,
                fontStyle = FontStyle.BODY_REGULAR,
                textAlign = TextAlign.Center
            )
        }
    }
}
