/*
 * Draws a fixed-height outlined chip with optional leading and trailing icons around a text label,
 * tinting its 1dp border and text from a ChipOutlineColors set according to the enabled and
 * selected flags. Both colours are resolved before composing, with disabled taking precedence over
 * selected. The whole Box reports selection state and runs onClick, while each icon carries its
 * own click handler that runs that icon's action.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.ContentWrapper
import com.prinelix.android.ui.common.domain.dto.ActionIcon
import com.prinelix.android.ui.common.utils.typography.FontStyle

internal val ChipHeight: Dp = 40.dp
/**
 * Default corner radius for the outline, taken from the full-radius step of Radius.
 */
internal val ChipCornerRadius: Dp = Radius.RADIUS_FULL.value

@Composable
fun ChipOutline(
  text: String,
  leadingIcon: ActionIcon? = null,
  trailingIcon: ActionIcon? = null,
  onClick: () -> Unit,
  enabled: Boolean = true,
  selected: Boolean,
  colors: ChipOutlineColors = ChipOutlineColors.defaultColors,
  size: Dp = ChipHeight,
  cornerRadius: Dp = ChipCornerRadius,
  modifier: Modifier = Modifier,
) {
  // Disabled is checked first, so enabled=false with selected=true still yields colors.disabled;
  // only an enabled chip can show the active stroke.
  val strokeColor =
    when {
      !enabled -> colors.disabled
      selected -> colors.active
      else -> colors.notActive
    }
  // Uses the same precedence as the stroke, so border and label always agree on which of the three
  // states is shown.
  val textColor =
    when {
      !enabled -> colors.textDisabled
      selected -> colors.textActive
      else -> colors.textNotActive
    }
  ContentWrapper {
    // Modifier order matters: height fixes the outer box height, the border is drawn around that full size,
    // and the padding after it insets the content inside the stroke. Selectable with indication
    // null shows no press feedback, and Role.Button plus selected are exposed to accessibility.
    Box(
      modifier =
        modifier
          .height(size)
          .selectable(
            selected = selected,
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            role = Role.Button,
            onClick = { onClick() },
          )
          .border(
            width = 1.dp,
            color = strokeColor.value,
            shape = RoundedCornerShape(cornerRadius),
          )
          .padding(horizontal = 8.dp),
      contentAlignment = Alignment.Center,
    ) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The icon's own clickable receives taps on the icon, so a tap there runs the icon's
        // action instead of the chip's onClick.
        leadingIcon?.apply {
          Image(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            modifier =
              Modifier
                .clickable {
                  action()
                }
                .padding(
                  start = 4.dp,
                  top = 4.dp,
                  bottom = 4.dp,
                ),
          )
        }
        // This 8dp horizontal padding adds to the Box's 8dp, leaving 16dp between the border and
        // the text when no icon is present.
        FontText(
          text = text,
          fontStyle = FontStyle.SUBHEADING_REGULAR,
          modifier =
            Modifier
              .padding(horizontal = 8.dp),
          color = textColor,
        )
        // Unlike the leading icon, this one gets 8dp vertical padding and an end inset, so it
        // renders smaller within the same row height.
        trailingIcon?.apply {
          Image(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            modifier =
              Modifier
                .clickable {
                  action()
                }
                .padding(top = 8.dp, end = 4.dp, bottom = 8.dp),
          )
        }
      }
    }
  }
}
