/*
 * Draws the header card for one study guide group: a rounded, fixed-height box with a soft
 * gradient behind a row of two text lines and a group image. The item's groupType picks the title,
 * the subtitle and the image through three parallel when expressions, so a new group type must be
 * added to all three. The item's isAllLocked result is read twice: once to fade the image and
 * once to overlay a lock icon. On tablets the title uses a larger font style.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacingGradientOffset
import com.prinelix.android.ui.common.widjets.compose.spacingHorizontal
import com.prinelix.android.ui.common.widjets.compose.spacingTextEnd
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroup
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroupType

/**
 * Used for both the image container and the image itself, so the lock icon centers over an image
 * of the same size.
 */
val groupImageSize = 60.dp

/**
 * The study guide group header.
 */
@Composable
fun TopLannoZaGroup(
    item: LannoZaGroup,
    modifier: Modifier = Modifier,
) {
    // The height is fixed at 104dp whatever the text length. Clip comes before background so the
    // background is drawn inside the rounded corners.
    Box(
        modifier = modifier
            .height(104.dp)
            .clip(RoundedCornerShape(Radius.RADIUS_X6.value))
            .background(Colors.BackgroundElevation2.value)
            .testTag("study_guide_group_card"),
    ) {
        // Declared first, so the Box draws it underneath the Row that follows. The Row's text and
        // image appear on top of the gradient.
        BlurredRoundedGradient(
            color = Colors.BackgroundSpecial03.value,
            gradientCenterAlignment = BlurredGradientAlignment.CENTER,
            size = 64.dp,
            offset = OffsetDP(spacingGradientOffset, spacingGradientOffset),
            alpha = 0.5f,
        )
        // The Row is centered in the fixed-height Box, so the content sits in the middle
        // vertically and horizontal padding keeps it off the card edges.
        Row(
            modifier = Modifier
                .padding(horizontal = spacingHorizontal)
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left after the fixed 60dp image box,
            // so long text is squeezed rather than the image. The end padding keeps a gap before
            // the image.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = spacingTextEnd),
            ) {
                // The when is used as a value, so it must cover every groupType case. Each case
                // maps to its own title string, and maxLines = 1 keeps the header to one line.
                UULATextViewCompose(
                    text = when (item.groupType) {
                        LannoZaGroupType.BUTTER -> stringResource(id = com.prinelix.android.R.string.study_guides_group_butter_title)
                        LannoZaGroupType.REGULAR -> stringResource(id = com.prinelix.android.R.string.study_guides_group_main_title)
                        LannoZaGroupType.QUESTION_BANK -> stringResource(id = com.prinelix.android.R.string.study_guides_group_exam_title)
                    },
                    fontStyle = if (isTablet()) FontStyle.SUBHEADING_REGULAR else FontStyle.SUBHEADING_SMALL,
                    maxLines = 1,
                    modifier = Modifier
                        .testTag("study_guide_group_title")
                        .fillMaxWidth(),
                )
                // Follows the same groupType mapping as the title, shown in the smaller caption
                // style and secondary text color.
                UULATextViewCompose(
                    text = when (item.groupType) {
                        LannoZaGroupType.BUTTER -> stringResource(id = com.prinelix.android.R.string.study_guides_group_butter_subtitle)
                        LannoZaGroupType.REGULAR -> stringResource(id = com.prinelix.android.R.string.study_guides_group_main_subtitle)
                        LannoZaGroupType.QUESTION_BANK -> stringResource(id = com.prinelix.android.R.string.study_guides_group_exam_subtitle)
                    },
                    fontStyle = FontStyle.CAPTION_SMALL,
                    maxLines = 1,
                    color = Colors.TextBasicSecondary,
                    modifier = Modifier
                        .testTag("study_guide_group_subtitle")
                        .fillMaxWidth(),
                )
            }

            // The group image.
            Box(
                modifier = Modifier.size(groupImageSize),
                contentAlignment = Alignment.Center
            ) {
                // The alpha 0.4 graphics layer is passed to thenIf together with
                // item.isAllLocked as its condition, dimming the group artwork for locked
                // groups.
                Image(
                    modifier = Modifier
                        .size(groupImageSize)
                        .thenIf(item.isAllLocked) { graphicsLayer { alpha = 0.4f } }
                        .testTag("study_guide_group_image"),
                    painter = painterResource(
                        id = when (item.groupType) {
                            LannoZaGroupType.BUTTER -> R.drawable.ic_study_guides_butter
                            LannoZaGroupType.REGULAR -> R.drawable.ic_study_guides_main
                            LannoZaGroupType.QUESTION_BANK -> R.drawable.ic_study_guides_exam
                        }
                    ),
                    contentDescription = null
                )
                // Drawn after the image in the centered Box, so the 24dp lock icon appears on top
                // of the faded image.
                if (item.isAllLocked) {
                    Image(
                        modifier = Modifier
                            .size(24.dp)
                            .testTag("study_guide_group_lock_icon"),
                        painter = painterResource(id = R.drawable.ic_memo_cards_locked),
                        contentDescription = null
                    )
                }
            }
        }
    }
}
