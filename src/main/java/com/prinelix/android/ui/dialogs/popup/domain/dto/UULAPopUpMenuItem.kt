/*
 * Immutable description of one popup menu row, holding its icons, its text, its state and two
 * callbacks that run with the item as their receiver.
 */
package com.prinelix.android.ui.dialogs.popup.domain.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * With no arguments, the row has no icons, text resource 0, COMMON state, an onDismiss that
 * returns false and a click action that does nothing.
 */
@Immutable
data class UULAPopUpMenuItem(
    @DrawableRes
    val startIconDrawableRes: Int? = null,
    @DrawableRes
    val endIconDrawableRes: Int? = null,
    @StringRes
    val itemTextRes: Int = 0,
    val itemText: String? = null,
    val isSelected: Boolean = false,
    val contentDescription: String = "",
    val state: PopupMenuState = PopupMenuState.COMMON,
    val testTag: String? = null,
    val onDismiss: UULAPopUpMenuItem.() -> Boolean = { false },
    val onClickAction: UULAPopUpMenuItem.(
        ComposeViewParams
    ) -> Unit = {},
)
