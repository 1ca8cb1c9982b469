/*
 * Draws a panel with rounded top corners that holds one row. On the left is a single-line heading,
 * and on the right is a brand-tinted icon with a label passed in alongside it. Taps on the icon
 * group call onClick. The heading's inner row takes whatever width is left after the icon group,
 * so a long title is shortened with an ellipsis instead of pushing the icon out of the row.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DrawableWrapper
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.spacing

/**
 * title is nullable; a null title is shown as empty text. goToMaterialTitle is the text of the label
 * placed next to the icon.
 */
@Composable
fun DiscussionToolbar(
    modifier: Modifier = Modifier,
    title: String?,
    goToMaterialTitle: String,
    onClick: () -> Unit
) {
    // Only the top two corners get the X6 radius. The bottom corners stay square.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(
            topStart = Radius.RADIUS_X6.value,
            topEnd = Radius.RADIUS_X6.value
        ),
        color = Colors.BackgroundElevation2.value,
    ) {
        // The column spans the full width and is inset on every side by the shared spacing value.
        Column(
            modifier = Modifier
            .padding(spacing)
            .fillMaxWidth()
            .onGloballyPositioned { }
        ) {

            // Content
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) makes Compose measure the icon group first and give this row only the
                // remaining width. That remainder is what the title is ellipsized against.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // maxLines = 1 together with Ellipsis keeps the heading on one line and cuts
                    // long titles with "…".
                    FontText(
                        text = title.orEmpty(),
                        fontStyle = FontStyle.HEADING_SMALL,
                        color = Colors.TextBasicMain,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // The click handler sits on the wrapper's modifier. The label is the content, with
                // 8 dp of horizontal padding, and the icon after it is tinted with the brand
                // primary colour.
                DrawableWrapper(
                    modifier = Modifier.clickable(onClick = onClick),
                    endIcon = R.drawable.ic_ai_assistent,
                    endFilter = BlendModeColorFilter(Colors.VectorBrandPrimary.value, BlendMode.SrcIn),
                ) {
                    FontText(
                        text = goToMaterialTitle,
                        fontStyle = FontStyle.FOCUS_MEDIUM,
                        color = Colors.TextBasicMain,
                        maxLines = 1,
                        modifier = Modifier.padding(horizontal = 8.dp)
                    )
                }
            }
        }
    }
}
