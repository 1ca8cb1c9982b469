/*
 * Describes one study guide for display by its ID, name, kind and access state, where a Locked
 * state marks it as locked.
 */
package com.prinelix.android.ui.screens.studyGuides.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.course.lannoZa.LannoZaKind
import com.prinelix.android.ui.common.domain.dto.ContentAccessState

@Immutable
data class LannoZaItem(
    val id: String,
    val name: String,
    val type: LannoZaKind,
    val state: ContentAccessState
)
