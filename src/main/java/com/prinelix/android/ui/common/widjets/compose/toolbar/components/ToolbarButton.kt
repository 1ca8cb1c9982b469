/*
 * Models the buttons a toolbar can show as plain data. ToolbarButtonContent later turns each one
 * into an image or a text widget. The companion's factories fill in a fixed icon, and the colored
 * variant also gets the tonal color set.
 */
package com.prinelix.android.ui.common.widjets.compose.toolbar.components

import com.prinelix.android.ui.common.widjets.compose.ClickableItemColor
import com.prinelix.android.R

sealed class ToolbarButton {

    companion object {
        fun defaultImageButton(onClick: () -> Unit) =
            ImageButton(iconRes = R.drawable.arrow_left, onClick = onClick)

        fun coloredImageButton(onClick: () -> Unit) =
            ImageButton(
                iconRes = 2131231326,
                colors = ClickableItemColor.Tonal,
                onClick = onClick
            )

        fun closeButton(onClick: () -> Unit) =
            ImageButton(iconRes = R.drawable.ic_close, onClick = onClick)

        fun shareButton(onClick: () -> Unit) =
            ImageButton(iconRes = R.drawable.ic_share, onClick = onClick)
    }

    /**
     * A null colors makes the drawn icon fall back to a single default tint. Enabled defaults to
     * true.
     */
    data class ImageButton(
        val iconRes: Int,
        val colors: ClickableItemColor? = null,
        val enabled: Boolean = true,
        val onClick: () -> Unit
    ) : ToolbarButton()

    /**
     * Unlike ImageButton, enabled has no default, so every caller must state it.
     */
    data class TextButton(
        val text: String,
        val enabled: Boolean,
        val onClick: () -> Unit
    ) : ToolbarButton()
}
