/*
 * Draws a tappable reaction indicator: an icon, optionally followed by a count, with the icon and
 * a shared tint chosen from the selected and disabled flags. ContentQuestionReactionType supplies
 * the two drawables. The button keeps no state of its own, so the caller must pass new flags after
 * onClick for it to change.
 */
package com.prinelix.android.ui.common.widjets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.spacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonIcon

@Composable
fun ContentQuestionReactionButton(
  type: ContentQuestionReactionType,
  count: Int = 0,
  showCount: Boolean,
  disabled: Boolean,
  selected: Boolean,
  onClick: () -> Unit = {},
) {
  // Selected picks the brand colour and unselected the basic one; disabled drops each a step, so
  // selected plus disabled gives VectorBrandPrimaryLow.
  val color = if (selected) {
    if (!disabled) {
      Colors.VectorBrandPrimary
    } else Colors.VectorBrandPrimaryLow
  } else {
    if (!disabled) {
      Colors.VectorBasicSecondary
    } else Colors.VectorBasicTertiary
  }

  // Padding comes before the click modifier, so the padded margin lies outside the tap area; a
  // disabled button passes enabled false.
  Row(
    modifier = Modifier
      .padding(spacing)
      .clickableWithoutRipple(
        enabled = disabled.not(),
        onClick = onClick,
      ),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(spacing),
  ) {
    buttonIcon(
      iconRes = if (selected) {
        type.activeIconRes
      } else {
        type.defaultIconRes
      },
      color = color,
      contentDescription = "reactionIcon",
    )

    // The count is plain toString, so 1500 shows as 1500 with no grouping.
    if (showCount) {
      FontText(
        text = count.toString(),
        fontStyle = FontStyle.CAPTION_SMALL,
        color = color,
      )
    }
  }
}
