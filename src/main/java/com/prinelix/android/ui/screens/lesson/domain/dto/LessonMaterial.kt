/*
 * Common contract for selectable lesson materials: an identifier and a selection flag.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
sealed interface LessonMaterial {
    val id: String
    val isSelected: Boolean
}
