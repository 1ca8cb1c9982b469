/*
 * Lesson content title and optional description, with references produced lazily by a function
 * that yields null by default.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class ContentInfo(
    val title: String,
    val description: String?,
    val references: () -> String? = { null },
) {
    companion object {
        fun sample() = ContentInfo("Title", "Description")
    }
}
