/*
 * Immutable holder for the ID of the study guide a banner opens.
 */
package com.prinelix.android.ui.screens.studyGuides.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class PSGBanner(
    val lannoZaId: String
)
