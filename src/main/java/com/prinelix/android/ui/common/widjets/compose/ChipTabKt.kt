/*
 * Draws a fixed-height tab-style chip whose border colour and width follow the selected flag and
 * whose text colour follows the enabled and selected flags. Colours come from a ChipColors set,
 * and taps go through clickableWithoutRipple to onClick. Both colours are resolved inside the
 * ContentWrapper block.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.ContentWrapper
import com.prinelix.android.ui.common.utils.typography.FontStyle

internal val TabHeight: Dp = 36.dp

/**
 * Border width used when the tab is selected, double the unselected width.
 */
internal val SelectedBorderWidth: Dp = 2.dp

internal val UnselectedBorderWidth: Dp = 1.dp

@Composable
fun ChipTab(
  text: String,
  onClick: () -> Unit = {},
  enabled: Boolean = true,
  selected: Boolean = false,
  colors: ChipColors = ChipColors.outlinedActiveChipColors,
  size: Dp = TabHeight,
  radius: Radius = Radius.RADIUS_FULL,
  modifier: Modifier = Modifier,
) {
  // Picked from selected alone: selected gives colors.enabled, anything else colors.disabled. The
  // value is used as the border colour.
  val backgroundColor =
    when {
      selected -> colors.enabled
      else -> colors.disabled
    }

  ContentWrapper {
    // Disabled wins over selected; an enabled but unselected tab uses textActive, while a selected
    // one uses textEnabled.
    val textColor =
      when {
        !enabled -> colors.textDisabled
        selected -> colors.textEnabled
        else -> colors.textActive
      }
    Box(
      modifier =
        modifier
          .height(size)
          .clickableWithoutRipple(
            onClick = { onClick() },
          )
          .border(
            width =
              if (selected) {
                SelectedBorderWidth
              } else {
                UnselectedBorderWidth
              },
            color = backgroundColor.value,
            shape = radius.roundedCornerShape(),
          )
          .padding(horizontal = HorizontalSpacing),
      contentAlignment = Alignment.Center,
    ) {
      FontText(
        text = text,
        fontStyle = FontStyle.SUBHEADING_SMALL,
        color = textColor,
      )
    }
  }
}
