/*
 * Three states a popup menu item can carry; items default to COMMON.
 */
package com.prinelix.android.ui.dialogs.popup.domain.dto

enum class PopupMenuState {
    COMMON,
    NEED_CONFIRMATION,
    CONFIRMATION,
}
