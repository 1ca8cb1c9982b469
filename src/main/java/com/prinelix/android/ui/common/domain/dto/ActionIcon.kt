/*
 * Drawable icon with a click handler, a no-op by default, and a content description.
 */
package com.prinelix.android.ui.common.domain.dto

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

@Stable
data class ActionIcon(
    @DrawableRes val icon: Int,
    val action: () -> Unit = {},
    val contentDescription: String = "action"
)
