/*
 * Lesson content title and optional description, with references produced lazily by a function
 * that yields null by default, and the referred videos listed in the info block.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.lesson.video.VideoReference

@Immutable
data class ContentInfo(
    val title: String,
    val description: String?,
    val references: () -> String? = { null },
    val referred: List<VideoReference>? = null,
) {
    companion object {
        fun sample() = ContentInfo("Title", "Description")
    }
}
