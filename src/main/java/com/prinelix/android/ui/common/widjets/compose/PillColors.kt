/*
 * The colour schemes a Pill can take: a background token and one token shared by its text and
 * icon.
 */
package com.prinelix.android.ui.common.widjets.compose

enum class PillColors(val backgroundColor: Colors, val textColor: Colors) {
    PRIMARY(Colors.BackgroundBrandPrimary, Colors.TextBasicMain),
    PRIMARY_INVERTED(Colors.BackgroundElevationInverted, Colors.TextBasicAction),
    INFO(Colors.BackgroundInfo, Colors.TextAccentInfo),
    INFO_INVERTED(Colors.BackgroundSpecial02, Colors.TextBasicInverted),
    GREEN(Colors.BackgroundPositive, Colors.TextAccentPositive),
    NEGATIVE(Colors.BackgroundNegative, Colors.TextAccentNegative),
    CUSTOM_PURPLE(Colors.BrandBackground2, Colors.TextSpecial03),
    CUSTOM_CYAN(Colors.BackgroundInfo, Colors.TextSpecial02),
    CUSTOM_ORANGE(Colors.BackgroundCaution, Colors.TextSpecial04),
    TRANSPARENT(Colors.Transparent, Colors.TextBasicMain),
    TRANSPARENT_WHITE(Colors.UtilityOpacityLighten012, Colors.TextBasicMain),
}
