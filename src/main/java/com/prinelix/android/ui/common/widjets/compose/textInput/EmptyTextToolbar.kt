/*
 * Text toolbar that ignores every menu request and always reports itself hidden, so no copy, cut,
 * paste or select-all actions appear.
 */
package com.prinelix.android.ui.common.widjets.compose.textInput

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

/**
 * Empty text toolbar that disables copy and paste
 */
internal object EmptyTextToolbar : TextToolbar {
    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) = Unit

    override fun hide() = Unit
    /**
     * Status stays Hidden because showMenu never shows anything.
     */
    override val status = TextToolbarStatus.Hidden
}
