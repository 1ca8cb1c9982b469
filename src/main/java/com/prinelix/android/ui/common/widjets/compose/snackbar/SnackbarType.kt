/*
 * Models the snackbar kinds as a closed set, each giving whether showing it vibrates and the test
 * tag for its icon. Info, Caution, Positive and Negative are singletons with fixed tags that
 * always vibrate. Achievement and CustomIcon carry a drawable resource plus display data.
 */
package com.prinelix.android.ui.common.widjets.compose.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

sealed interface SnackbarType {

    val hasVibration: Boolean

    val testTag: String

    data object Info : SnackbarType {
        override val hasVibration: Boolean
            get() = true
        override val testTag: String
            get() = "snackbarIconInfo"
    }

    data object Caution : SnackbarType {
        override val hasVibration: Boolean
            get() = true
        override val testTag: String
            get() = "snackbarIconCaution"
    }

    data object Positive : SnackbarType {
        override val hasVibration: Boolean
            get() = true
        override val testTag: String
            get() = "snackbarIconPositive"
    }

    data object Negative : SnackbarType {
        override val hasVibration: Boolean
            get() = true
        override val testTag: String
            get() = "snackbarIconNegative"
    }

    /**
     * The default tag "snackbarIcon" is shared with CustomIcon, so tests can't tell the two apart
     * unless a tag is passed.
     */
    data class Achievement(
        @DrawableRes val iconRes: Int,
        val count: Int,
        override val testTag: String = "snackbarIcon"
    ) : SnackbarType {
        override val hasVibration: Boolean
            get() = true
    }

    /**
     * Only this kind lets callers choose vibration, and it defaults to off. The size defaults to
     * 64, and the tint defaults to Color.Unspecified, Compose's marker for an unset color.
     */
    data class CustomIcon(
        @DrawableRes val iconRes: Int,
        val size: Int = 64,
        val tintColor: Color = Color.Unspecified,
        override val testTag: String = "snackbarIcon",
        override val hasVibration: Boolean = false
    ) : SnackbarType

}
