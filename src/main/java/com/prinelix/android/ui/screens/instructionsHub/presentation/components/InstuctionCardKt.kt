/*
 * Renders one instruction-hub item as a fixed-height rounded card with a centered remote image, a
 * two-line caption at the bottom and a status badge in the top-left corner. The item's status
 * picks both the background gradient and the badge, so completed, new and other items each look
 * different. The caller's modifier sets width and placement, and the card adds only its height,
 * clipping, background and padding.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.endEdgeRadialGradient
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionItem
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionItemStatus
import com.prinelix.android.R

@Composable
fun InstructionCard(
    modifier: Modifier,
    item: InstructionItem,
) {
    // For any status except COMPLETED the gradient runs from BackgroundSpecial03 to
    // BackgroundSpecial04. A COMPLETED item passes BackgroundSpecial04 twice, which gives a flat
    // fill. Padding comes after clip and background, so it insets the children without shrinking
    // the painted area. The 158 dp height matches the skeleton boxes.
    Box(
        modifier = modifier
            .height(158.dp)
            .clip(Radius.RADIUS_X6)
            .endEdgeRadialGradient(
                (Colors.BackgroundSpecial03.takeIf { item.status != InstructionItemStatus.COMPLETED } ?: Colors.BackgroundSpecial04).value,
                Colors.BackgroundSpecial04.value,
                null,
            )
            .padding(SpacingSmall)
    ) {
        // Image is 70 dp and centered, so it sits between the top badge and the bottom caption.
        loadImageComposeWithErrorPlaceholder(
            data = ImageData.ImageUrl(item.imageUrl.orEmpty()),
            modifier = Modifier
                .size(70.dp)
                .align(Alignment.Center)
                .padding(SpacingExtraSmall)
        ) {}

        // Equal minLines and maxLines keep the caption exactly two lines tall on every card. Short
        // names still reserve the second line, and longer names are cut after two.
        FontText(
            text = item.name,
            fontStyle = FontStyle.CAPTION_MEDIUM,
            maxLines = 2,
            minLines = 2,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(SpacingLarge)
                .align(Alignment.BottomCenter)
        )
        // Only NEW and COMPLETED draw a badge, and any other status leaves the corner empty. Both
        // badges share TopStart alignment.
        when(item.status){
            // Non-clickable small pill showing the shared "new" string.
            InstructionItemStatus.NEW -> Pill(
                text = stringResource(R.string.common_new),
                colors = PillColors.PRIMARY,
                size = PillSize.S,
                modifier = Modifier.align(Alignment.TopStart)
            )
            // 32 dp checkmark tinted with the positive accent color, with a fixed English content
            // description.
            InstructionItemStatus.COMPLETED -> Icon(
                painter = painterResource(id = R.drawable.ic_done),
                contentDescription = "Done checkmark",
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.TopStart),
                tint = Colors.VectorAccentPositive.value,
            )
            else -> {}
        }
    }
}
