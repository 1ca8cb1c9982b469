/*
 * Progress of one practice kind: a percentage plus passed and total counts, immutable for Compose.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class PracticeTypeItem(
    val type: PracticeType,
    val percent: Int,
    val passedCount: Int,
    val totalCount: Int,
)
