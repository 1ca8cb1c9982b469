/*
 * Writes 1f into the alpha state that the portrait header and sheet column read.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.runtime.MutableState

/**
 * Makes the header block fully opaque.
 */
internal suspend fun headerAlphaLaunch(
    headerAlpha: MutableState<Float>
) {
    headerAlpha.value = 1f
}
