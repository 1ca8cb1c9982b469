/*
 * Names the overlay tints, each tied to a Colors entry whose value ColoredOverlay paints as its
 * background.
 */
package com.prinelix.android.ui.common.widjets.compose

enum class OverlayColor(val color: Colors) {
    DARKEN_02(color = Colors.UtilityOpacityDarken02),
    DARKEN_04(color = Colors.UtilityOpacityDarken04),
    DARKEN_06(color = Colors.UtilityOpacityDarken06),
    DARKEN_08(color = Colors.UtilityOpacityDarken08),
    BLACK_08(color = Colors.UtilityOpacityBlack08),
}
