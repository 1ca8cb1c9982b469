/*
 * Draws the image crop screen as a toolbar, an image area with a crop overlay and a helper
 * caption, and a fixed-height bottom bar whose content depends on the UI state. Every user action
 * goes up through the single onEvent callback as an ImageCropUIEvent, and these composables hold
 * no state of their own. The crop rectangle comes from the caller, and the image area reports its
 * measured bounds back so the caller can fit that rectangle to it.
 */
package com.prinelix.android.ui.screens.imageCrop.base.presentation.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.LoaderOverlay
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.spacingHuge
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle

/**
 * The overlay does not move the rectangle by itself: it sends OnCropChanged, and the caller must
 * pass the updated cropRect back in for the change to show.
 */
@Composable
fun ImageCropContent(
    state: ImageCropUiState,
    uri: Uri?,
    onEvent: (ImageCropUIEvent) -> Unit,
    cropRect: Rect?
) {
    Column {
        UULAToolbar(
            startButton = ToolbarButton.ImageButton(
                iconRes = R.drawable.ic_arrow_backward_24,
                onClick = { onEvent(ImageCropUIEvent.BackClicked) },
            ),
            title = ToolbarTitle.SmallTitle(
                text = stringResource(id = R.string.image_crop_toolbar_title)
            )
        )

        // weight(1f) gives the image area all the height left after the toolbar and the 88dp bar.
        // The bounds are relative to the Column, so they include the toolbar's height as an
        // offset. The event is sent again after every layout pass that places this box.
        Box(
            modifier = Modifier
                .weight(1f)
                // Reports the bounds of the image area so the crop rect can be laid out in it
                .onGloballyPositioned { coords ->
                    val r = coords.boundsInParent()
                    onEvent(ImageCropUIEvent.OnCropRootLayoutChanged(r.size))
                }
        ) {
            // ContentScale.Fit keeps the whole image visible inside the box, and the dark
            // background fills any space the image leaves empty.
            loadImageCompose(
                ImageData.ImageUrl(uri.toString()),
                modifier = Modifier
                    .fillMaxSize()
                    .background(Colors.UtilityOpacityDarken08.value, RectangleShape),
                contentScale = ContentScale.Fit
            )

            // The overlay is editable in every state except UPLOAD, including states that leave
            // the bottom bar empty.
            val isEditing = state != ImageCropUiState.UPLOAD
            CropOverlay(
                modifier = Modifier.fillMaxSize(),
                rect = cropRect,
                enabled = isEditing,
                onRectChange = { onEvent(ImageCropUIEvent.OnCropChanged(it)) }
            )

            // The caption sits lower from the top edge on tablets.
            val tabletExtraOffset = if (isTablet()) spacingLarge else spacingMedium
            // The first padding sets the gap from the top edge, outside the rounded background.
            // The second padding sits inside it, so swapping their order would change where the
            // pill is drawn.
            FontText(
                text = stringResource(R.string.image_crop_helper_text),
                fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = tabletExtraOffset)
                    .roundedBackground(
                        color = Colors.UtilityOpacityDarken06.value,
                        radius = Radius.RADIUS_X1
                    )
                    .padding(horizontal = spacingMedium, vertical = spacingSmall)
            )
        }

        // The height stays fixed whatever the bar shows, so switching between actions and the
        // loader does not resize the image area or shift its reported bounds.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp),
            contentAlignment = Alignment.Center
        ) {
            // Any state other than EDITING or UPLOAD leaves the bar blank, but it still takes its
            // 88dp.
            when (state) {
                ImageCropUiState.EDITING -> EditingActions(onEvent)
                ImageCropUiState.UPLOAD -> UploadingIndicator()
                else -> {}
            }
        }
    }
}

@Composable
fun EditingActions(
    onEvent: (ImageCropUIEvent) -> Unit,
) {
    // The row is capped to the tablet content width, and equal weights give the two buttons the
    // same width with spacingExtraLarge between them.
    Row(
        modifier = Modifier
            .padding(top = spacingHuge, bottom = spacingExtraLarge)
            .padding(horizontal = spacingExtraLarge)
            .tabletContentMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacingExtraLarge)
    ) {
        // The test tags let UI tests find these buttons, so renaming a tag breaks any test that
        // looks it up.
        UULAButtonLarge(
            modifier = Modifier
                .weight(1f)
                .testTag("retakePhotoButton"),
            text = stringResource(R.string.image_crop_retake_button),
            onClick = { onEvent(ImageCropUIEvent.RetakePhotoClicked) }
        )
        PrimaryButton(
            modifier = Modifier
                .weight(1f)
                .testTag("submitAnswerButton"),
            text = stringResource(R.string.image_crop_use_button),
            onClick = { onEvent(ImageCropUIEvent.SubmitClicked) }
        )
    }
}

@Composable
fun UploadingIndicator() {
    Column(
        modifier = Modifier
            .padding(top = spacingLarge, bottom = spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoaderOverlay(Modifier, false)

        FontText(
            text = stringResource(R.string.image_crop_uploading_text),
            fontStyle = FontStyle.CAPTION_MEDIUM
        )
    }
}
