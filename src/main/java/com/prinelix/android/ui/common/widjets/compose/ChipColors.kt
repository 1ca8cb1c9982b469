/*
 * Holds background and text colour pairs for a chip in its enabled and disabled states, plus a
 * text colour for the active state. The companion object provides preset palettes, each built
 * lazily on first access and then shared as one instance. Most presets set only the two background
 * colours and keep the default text colours. The two active presets override all three text
 * colours so that active text uses an inverted colour against the accent background.
 */
package com.prinelix.android.ui.common.widjets.compose

import com.prinelix.android.ui.common.widjets.compose.Colors.*

data class ChipColors(
    val enabled: Colors,
    val disabled: Colors,
    val textEnabled: Colors = TextBasicMain,
    val textDisabled: Colors = TextBasicSecondary,
    val textActive: Colors = TextBasicMain
) {
    companion object {
        /**
         * Lazy initialisation builds each preset once, thread-safely, and later accesses return
         * that same instance.
         */
        val enabledChipColors by lazy { ChipColors(
            enabled = BgBasicAccent4PrimaryLight,
            disabled = BgBasicAccent4ThirdLight,
        ) }

        val disabledChipColors by lazy { ChipColors(
            enabled = BgBasicAccent4ThirdLight,
            disabled = BgBasicNeutralLight,
        ) }

        /**
         * Both enabled and disabled text use the main colour here, and active text switches to the
         * inverted colour for contrast on the accent fill.
         */
        val activeChipColors by lazy { ChipColors(
            enabled = Accent4PrimaryMain,
            disabled = Accent4ThirdLight,
            textEnabled = TextBasicMain,
            textDisabled = TextBasicMain,
            textActive = TextBasicMainInverted,
        ) }

        val selectedChipColors by lazy { ChipColors(
            enabled = BgBasicAccent4PrimaryLight,
            disabled = BgBasicNeutralMain,
        ) }

        val outlinedChipColors by lazy { ChipColors(
            enabled = BgBasicWhiteLight,
            disabled = Neutral400Alpha04,
        ) }

        /**
         * The same colour is used for both states, so enabled and disabled backgrounds look
         * identical.
         */
        val outlinedDisabledChipColors by lazy { ChipColors(
            enabled = BgBasicNeutralLight,
            disabled = BgBasicNeutralLight,
        ) }

        val outlinedActiveChipColors by lazy { ChipColors(
            enabled = Accent4PrimaryMain,
            disabled = Transparent,
            textEnabled = TextBasicMain,
            textDisabled = TextBasicMain,
            textActive = TextBasicMainInverted,
        ) }
    }
}
