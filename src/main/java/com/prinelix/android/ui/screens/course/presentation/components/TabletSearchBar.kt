/*
 * Draws a toolbar-height search prompt for a course: a search icon, an optional tooltip anchored
 * with it, and a one-line hint naming the course, with a divider underneath. The bar keeps no
 * state of its own, so the caller decides whether the tooltip shows. The tooltip stays up as long
 * as tooltipText is non-empty. onTooltipShowed fires when the tooltip requests dismissal.
 */
package com.prinelix.android.ui.screens.course.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContentSpacing
import com.prinelix.android.ui.common.widjets.compose.Divider
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.TrailingSpacing
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.dialogs.tooltip.compose.EdgePosition
import com.prinelix.android.ui.dialogs.tooltip.compose.UULATooltip

@Composable
fun TabletSearchBar(
    courseName: String,
    modifier: Modifier,
    tooltipText: String?,
    onTooltipShowed: VoidCallback,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .height(DefaultToolbarHeight)
    ) {
        // Weight 1f makes the row fill the column height left above the divider, and the icon and
        // text are centred vertically within it.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.weight(1f)
        ) {
            // Wrapping the icon and tooltip in one Box keeps the tooltip positioned with the icon
            // rather than as its own item in the row.
            Box {
                Icon(
                    painter = painterResource(R.drawable.ic_search_24px),
                    contentDescription = "search icon",
                    modifier = Modifier.testTag("search_icon"),
                    tint = Colors.VectorBasicSecondary.value,
                )

                // Null and empty text both suppress the tooltip, so an empty string shows only the
                // icon.
                if (!tooltipText.isNullOrEmpty()) {
                    UULATooltip(
                        text = tooltipText,
                        onDismiss = onTooltipShowed,
                        edgePosition = EdgePosition(0f),
                        modifier = Modifier
                            .testTag("search_tooltip")
                            .padding(top = ContentSpacing),
                    )
                }
            }

            // Weight 1f gives the hint the row width left after the icon, and maxLines = 1 keeps
            // it on one line however long the course name is.
            FontText(
                text = stringResource(R.string.course_enter_to_search, courseName),
                fontStyle = FontStyle.SUBHEADING_SMALL,
                maxLines = 1,
                color = Colors.TextBasicTertiary,
                modifier = Modifier
                    .padding(start = ContentSpacing, end = TrailingSpacing)
                    .weight(1f)
            )
        }

        Divider(color = Colors.UtilityOpacityLighten02.value)
    }
}
