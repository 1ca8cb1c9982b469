/*
 * Draws a filled, fully rounded chip with a text label. Its background and text colours come from
 * a ChipColors set: a selected chip takes the enabled background with the active text colour, an
 * unselected one the disabled background with the enabled text colour, and a disabled chip the
 * disabled text colour. Taps go without ripple to onClick and the selected state is exposed to
 * accessibility.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

import com.prinelix.android.arch.utils.ContentWrapper
import com.prinelix.android.ui.common.utils.typography.FontStyle

@Composable
fun Chip(
  text: String,
  onClick: () -> Unit,
  selected: Boolean = false,
  enabled: Boolean = true,
  colors: ChipColors = ChipColors.enabledChipColors,
  height: Dp = ChipHeight,
  modifier: Modifier = Modifier,
) {
  // Picked from selected alone, so a disabled chip keeps the fill of its selection state.
  val backgroundColor =
    when {
      selected -> colors.enabled
      else -> colors.disabled
    }

  ContentWrapper {
    // Disabled wins over selected; the active colour is the one meant for the selected fill.
    val textColor =
      when {
        !enabled -> colors.textDisabled
        selected -> colors.textActive
        else -> colors.textEnabled
      }
    Box(
      modifier =
        modifier
          .height(height)
          .selectableNoRipple(
            selected = selected,
            enabled = enabled,
            role = Role.Button,
            onClick = { onClick() },
          )
          .background(
            color = backgroundColor.value,
            shape = Radius.RADIUS_FULL.roundedCornerShape(),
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
