/*
 * Joins Compose's popup positioning and the app's UULAPositionProvider marker into one immutable
 * type.
 */
package com.prinelix.android.ui.common.widjets.popup

import androidx.compose.runtime.Immutable
import androidx.compose.ui.window.PopupPositionProvider

@Immutable
interface UULAPopupPositionProvider : PopupPositionProvider, UULAPositionProvider
