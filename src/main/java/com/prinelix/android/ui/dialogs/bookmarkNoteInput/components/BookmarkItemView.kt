/*
 * Draws one bookmark as a row: a rounded square preview on the left and three single-line captions
 * stacked to its right. The row height equals the preview size, so the captions' top, center and
 * bottom alignments spread type, content and lesson names over exactly 60dp.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.dialogs.bookmarkNoteInput.domain.dto.BookmarkItem

// 60dp — высота элемента = ширина превью.
private val ITEM_IMAGE_SIZE = 60.dp

@Composable
fun BookmarkItemRow(
    modifier: Modifier,
    item: BookmarkItem,
) {
    // The fixed height bounds the Box's fillMaxSize below, so the captions stay within the
    // preview's height.
    Row(
        modifier = modifier.height(ITEM_IMAGE_SIZE),
    ) {
        // The caller's modifier is not used here; the preview is always 60dp square with RADIUS_X3
        // corners.
        loadImageCompose(
            data = item.icon,
            modifier = Modifier
                .size(ITEM_IMAGE_SIZE)
                .clip(RoundedCornerShape(Radius.RADIUS_X3.value)),
        )

        // Takes the remaining row width; contentSpacing separates the text from the preview.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = contentSpacing),
        ) {
            // With no align modifier, this caption sits at the Box's top-start corner.
            FontText(
                text = item.typeName,
                fontStyle = FontStyle.CAPTION_SMALL,
                maxLines = 1,
                color = Colors.TextBasicSecondary,
            )
            // Centered between the two smaller captions.
            FontText(
                modifier = Modifier.align(Alignment.CenterStart),
                text = item.contentName,
                fontStyle = FontStyle.CAPTION_MEDIUM,
                maxLines = 1,
            )
            // Pinned to the bottom edge, level with the preview's bottom.
            FontText(
                modifier = Modifier.align(Alignment.BottomStart),
                text = item.lessonName,
                fontStyle = FontStyle.CAPTION_SMALL,
                maxLines = 1,
                color = Colors.TextBasicSecondary,
            )
        }
    }
}
