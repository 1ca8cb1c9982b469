/*
 * Builds the three instruction steps of the printed exam simulator (complete, print and upload) as
 * Compose accordions that share one visual shell. Each public step composable passes its title
 * string, header image and body content to the private PrintedExamSimInstructionAccordion, which
 * maps isActive and isCompleted onto the Accordion's expanded state, check icon tint and gradient
 * highlight. The caller owns all state: it decides which step is active or completed and handles
 * the header, download, preview and remove callbacks. The preview at the end renders all three
 * steps together.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.preview.PreviewColumn
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.UULAPill
import com.prinelix.android.ui.common.widjets.compose.UULAPillColor
import com.prinelix.android.ui.common.widjets.compose.UULAPillSize
import com.prinelix.android.ui.common.widjets.compose.UULAPillType
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionIcon
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionTitle
import com.prinelix.android.ui.common.widjets.compose.accordion.presentation.Accordion
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.spacingD
import com.prinelix.android.ui.common.widjets.compose.spacingE
import com.prinelix.android.ui.common.widjets.radialGradient.GradientSaturation
import com.prinelix.android.ui.common.widjets.radialGradient.RadialGradient
import com.prinelix.android.ui.common.widjets.radialGradient.radialGradient
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamImageGroupInputState

/**
 * Shared shell for every step: the check icon is always ic_check, and only its tint follows
 * isCompleted (for example isCompleted = false gives UtilityOpacityLighten06, true gives
 * BorderAccentPositiveHigh). imageRes goes to the accordion's title icon slot, and body becomes
 * the content, so each step supplies only its inner content. The caller's modifier is
 * extended here with background, clip and the conditional gradient rather than replaced.
 */
@Composable
private fun PrintedExamSimInstructionAccordion(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes imageRes: Int,
    isActive: Boolean,
    isCompleted: Boolean,
    onClick: () -> Unit,
    body: @Composable () -> Unit
) {
    // isActive is forwarded unchanged, so the caller alone decides which step is expanded; onClick
    // fires on the accordion itself and does not toggle isActive.
    Accordion(
        expanded = isActive,
        title = AccordionTitle(title),
        endIcon = AccordionIcon(
            iconRes = R.drawable.ic_check,
            tint = (if (isCompleted) Colors.BorderAccentPositiveHigh
            else Colors.UtilityOpacityLighten06).value
        ),
        onClick = onClick,
        content = body,
        modifier = modifier

            .roundedBackground(
                color = Colors.BackgroundElevation2.value,
                radius = Radius.RADIUS_X3
            )
            .clip(Radius.RADIUS_X3)
            // The active step is highlighted with a radial gradient
            .thenIf(isActive) {
                // Added after roundedBackground and clip in the chain, and only when isActive is
                // true, so inactive steps keep the plain elevated background.
                radialGradient(
                    gradient = RadialGradient(
                        startColor = Colors.TextSpecial03.value,
                        alignment = BlurredGradientAlignment.TOP_END,
                        saturation = GradientSaturation.LOW
                    )
                )
            },
        titleIcon = AccordionIcon(iconRes = imageRes)

    )
}

/**
 * Step asking the user to complete the exam; timeLimitMins is not shown as a title, only inserted
 * into the hint text.
 */
@Composable
fun CompleteExamStep(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    isCompleted: Boolean,
    timeLimitMins: Int,
    onClick: () -> Unit
) {
    // Uses the ic_time header image and the complete title; the trailing lambda is the body shown
    // by the accordion.
    PrintedExamSimInstructionAccordion(
        title = stringResource(R.string.instruction_complete_title),
        imageRes = R.drawable.ic_time,
        isActive = isActive,
        isCompleted = isCompleted,
        onClick = onClick,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 208 dp illustration, the same size used by the other steps so their bodies
            // line up.
            Image(
                painter = painterResource(R.drawable.img_clock),
                contentDescription = "image_clock",
                modifier = Modifier.size(208.dp)
            )
            // timeLimitMins is the format argument of instruction_complete_hint, so 90 fills the
            // placeholder with 90.
            FontText(
                stringResource(
                    R.string.instruction_complete_hint,
                    timeLimitMins
                ),

                FontStyle.CAPTION_MEDIUM,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacingD),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Step for printing the exam: onClick belongs to the accordion header, while onDownloadClick is
 * only triggered by the download button in the body, so the two actions stay separate.
 */
@Composable
fun PrintYourExamStep(
    modifier: Modifier = Modifier,
    fileName: String,
    onDownloadClick: () -> Unit,
    isDownloading: Boolean,
    isActive: Boolean,
    isCompleted: Boolean,
    onClick: () -> Unit,
) {
    // Uses the ic_printer header image and the print title; body content follows in the trailing
    // lambda.
    PrintedExamSimInstructionAccordion(
        title = stringResource(R.string.instruction_print_title),
        imageRes = R.drawable.ic_printer,
        isActive = isActive,
        isCompleted = isCompleted,
        onClick = onClick,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.img_printer),
                contentDescription = "image_printer",
                modifier = Modifier.size(208.dp)
            )
            // The print hint takes no format arguments, unlike the complete step's hint.
            FontText(
                stringResource(
                    R.string.instruction_print_hint,
                ),

                FontStyle.CAPTION_MEDIUM,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacingD),
                textAlign = TextAlign.Center
            )
            // fileName is used as the button label, so the caller decides what text the download
            // button shows; the lambda only forwards the click to onDownloadClick. The button
            // shows its loader while the file downloads.
            UULAButtonLarge(
                onClick = { onDownloadClick() },
                text = fileName,
                loading = isDownloading,
                startIcon = R.drawable.ic_download,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacingD),
            )
        }
    }
}

/**
 * Step for uploading photos or scans of the printed exam; a null imageGroupState means no image
 * group to show yet, and the body switches layout on that.
 */
@Composable
fun UploadExamStep(
    modifier: Modifier = Modifier,
    imageGroupState: PrintedExamImageGroupInputState?,
    isActive: Boolean,
    isCompleted: Boolean,
    onClick: () -> Unit,
    onPhotoPreviewClick: (index: Int) -> Unit,
    onPhotoRemoveClick: (index: Int) -> Unit,
) {
    // Uses the ic_file_search header image and the upload title; the body below depends on
    // imageGroupState.
    PrintedExamSimInstructionAccordion(
        title = stringResource(R.string.instruction_upload_title),
        imageRes = R.drawable.ic_file_search,
        isActive = isActive,
        isCompleted = isCompleted,
        onClick = onClick,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no state, an illustration and hint are shown above the pills; the hint has
            // vertical padding because the pill row follows directly below it.
            if (imageGroupState == null) {
                Image(
                    painter = painterResource(R.drawable.img_clip),
                    contentDescription = "image_clock",
                    modifier = Modifier.size(208.dp)
                )
                FontText(
                    stringResource(
                        R.string.instruction_upload_hint,
                    ),

                    FontStyle.CAPTION_MEDIUM,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = spacingD),
                    textAlign = TextAlign.Center
                )
            }

            // The photo and scan pills appear in both layouts, spaced by spacingD, as tags with no
            // click handlers.
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacingD),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UULAPill(
                    text = stringResource(R.string.instruction_upload_label_photo),
                    iconId = R.drawable.ic_photo,
                    pillSize = UULAPillSize.S,
                    pillColor = UULAPillColor.PURPLE,
                    pillType = UULAPillType.TAG,
                )
                UULAPill(
                    text = stringResource(R.string.instruction_upload_label_scan),
                    iconId = R.drawable.ic_scanner,
                    pillSize = UULAPillSize.S,
                    pillColor = UULAPillColor.PURPLE,
                    pillType = UULAPillType.TAG,
                )
            }
            // Only a non-null state renders the image group input; the lambdas forward each
            // tapped photo's index unchanged to the caller's preview and remove handlers.
            imageGroupState?.let {
                PrintedExamImageGroupInput(
                    state = it,
                    onImageClicked = { index -> onPhotoPreviewClick(index) },
                    onImageRemoveClicked = { index -> onPhotoRemoveClick(index) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacingE)
                )
            }
        }
    }
}

/**
 * Renders all three steps active and not completed, so each shows its gradient highlight and
 * un-ticked check icon.
 */
@Preview(name = "Light")
@Composable
private fun preview() =
    PreviewColumn {

        // timeLimitMins = 90 shows the complete hint filled with the number 90.
        CompleteExamStep(
            modifier = Modifier
                .fillMaxWidth(),
            timeLimitMins = 90,
            onClick = {},
            isCompleted = false,
            isActive = true
        )
        // The fileName value here only serves as sample button text.
        PrintYourExamStep(
            fileName = "download_btn",
            modifier = Modifier
                .fillMaxWidth(),
            onClick = {},
            isCompleted = false,
            isActive = true,
            onDownloadClick = {},
            isDownloading = false
        )
        // A null imageGroupState previews the empty upload layout: illustration, hint and pills,
        // without the image group input.
        UploadExamStep(
            imageGroupState = null,
            modifier = Modifier
                .fillMaxWidth(),
            onClick = {},
            isCompleted = false,
            isActive = true,
            onPhotoPreviewClick = {},
            onPhotoRemoveClick = {}
        )
    }
