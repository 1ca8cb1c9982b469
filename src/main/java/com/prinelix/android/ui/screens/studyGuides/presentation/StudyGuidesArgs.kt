/*
 * Parcelable screen arguments naming the course and term to show and whether subscription is
 * enabled.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudyGuidesArgs(
    val courseId: String,
    val termId: String,
    val isSubscriptionEnabled: Boolean
) : EmptyArgs() {}
