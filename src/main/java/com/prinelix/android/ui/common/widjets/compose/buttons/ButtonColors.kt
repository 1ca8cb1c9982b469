/*
 * Holds the background and text colors a button uses when enabled, disabled and pressed, along
 * with presets built in the companion. Each preset is created lazily on first access and then
 * reused, so all callers of a preset get the same instance. Equality still compares all six fields
 * by value.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

import com.prinelix.android.ui.common.widjets.compose.Colors

/**
 * Text colors default to the basic main color, or the secondary one when disabled, so a preset
 * only lists the colors it changes.
 */
class ButtonColors(
    val enabled: Colors,
    val disabled: Colors,
    val pressed: Colors,
    val textEnabled: Colors = Colors.TextBasicMain,
    val textDisabled: Colors = Colors.TextBasicSecondary,
    val textPressed: Colors = Colors.TextBasicMain,
) {

    companion object {

        private val primaryColors = lazy {
            ButtonColors(
                enabled = Colors.StaticWhite,
                disabled = Colors.Tertiary,
                pressed = Colors.FeatureDarkBlueLight,
                textDisabled = Colors.TextBasicMain,
            )
        }

        val secondaryColors by lazy {
            ButtonColors(
                enabled = Colors.Tertiary,
                disabled = Colors.BackgroundBasicPrimary,
                pressed = Colors.UulaPurpleQuaternary,
            )
        }

        private val tertiaryColors = lazy {
            // Unlike the other presets it sets all three text colors, putting StaticWhite text on the
            // enabled background.
            ButtonColors(
                enabled = Colors.FeatureRedRegular,
                disabled = Colors.BackgroundBasicPrimary,
                pressed = Colors.FeatureRedThin,
                textEnabled = Colors.StaticWhite,
                textDisabled = Colors.TextBasicMain,
                textPressed = Colors.TextBasicMain,
            )
        }

        private val ghostColors = lazy {
            // The background is the same in every state, so only the text color, dimmed when
            // disabled, tells the states apart.
            ButtonColors(
                enabled = Colors.BackgroundBasicPrimary,
                disabled = Colors.BackgroundBasicPrimary,
                pressed = Colors.BackgroundBasicPrimary,
                textDisabled = Colors.TextBasicDisabled,
            )
        }

        val PrimaryColors get() = primaryColors.value

        val TertiaryColors get() = tertiaryColors.value

        val GhostColors get() = ghostColors.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonColors) return false

        if (enabled != other.enabled) return false
        if (disabled != other.disabled) return false
        if (pressed != other.pressed) return false
        if (textEnabled != other.textEnabled) return false
        if (textDisabled != other.textDisabled) return false
        if (textPressed != other.textPressed) return false

        return true
    }

    /**
     * Folds all six fields in the same order as equals, using the usual multiply-by-31 step, so
     * equal instances always hash alike. Overflow simply wraps, as Int arithmetic does.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + disabled.hashCode()
        result = 31 * result + pressed.hashCode()
        result = 31 * result + textEnabled.hashCode()
        result = 31 * result + textDisabled.hashCode()
        result = 31 * result + textPressed.hashCode()
        return result
    }

    override fun toString(): String {
        return "ButtonColors(enabled=$enabled, disabled=$disabled, pressed=$pressed, textEnabled=$textEnabled, textDisabled=$textDisabled, textPressed=$textPressed)"
    }
}
