/*
 * Empty marker interface flagged @Immutable, so Compose may treat implementations as stable.
 */
package com.prinelix.android.ui.common.widjets.popup

import androidx.compose.runtime.Immutable

@Immutable
interface UULAPositionProvider
