/*
 * Renders one row of a dropdown list: a full-width, 44dp-high row with the label at the start and,
 * only when selected, a check icon at the end. Selection also paints an elevated background behind
 * the row, and a tap calls onClick without a ripple.
 */
package com.prinelix.android.ui.common.widjets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.itemHorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.thenIf

import com.prinelix.android.R

@Composable
fun DropdownItem(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .thenIf(selected) {
                background(Colors.BackgroundElevation4.value, RectangleShape)
            }
            .padding(horizontal = itemHorizontalSpacing, vertical = 0.dp)
            .clickableWithoutRipple(
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FontText(
            text = text,
            fontStyle = FontStyle.SUBHEADING_SMALL,
        )
        if (selected) {
            Icon(
                painter = painterResource(id = R.drawable.ic_done),
                contentDescription = text,
                tint = Color.Unspecified,
            )
        }
    }
}
