/*
 * Size presets for icon-only ghost buttons: the side of the clickable box (the button heights of
 * ButtonStylesKt) and the size of the icon drawn in it (as for the ghost text buttons).
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.icons

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHeightLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHeightMedium
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHeightSmall
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonIconSize

enum class GhostIconsSize(val dp: Dp, val iconSize: Dp) {
    S(buttonHeightSmall.dp, 20.dp),
    M(buttonHeightMedium.dp, buttonIconSize.dp),
    L(buttonHeightLarge.dp, buttonIconSize.dp),
}
