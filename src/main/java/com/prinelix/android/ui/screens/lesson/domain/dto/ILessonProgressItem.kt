/*
 * Sealed marker for progress entries, so when-expressions over it can be exhaustive.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
sealed interface ILessonProgressItem
