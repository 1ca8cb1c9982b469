/*
 * A class with no members, used as the click-action parameter of popup menu items.
 */
package com.prinelix.android.ui.dialogs.popup.domain.dto

class ComposeViewParams
