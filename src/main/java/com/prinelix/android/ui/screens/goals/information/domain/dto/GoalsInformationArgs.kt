/*
 * Parcelable navigation arguments for the goals information screen, carrying whether flash cards
 * exist.
 */
package com.prinelix.android.ui.screens.goals.information.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoalsInformationArgs(
    val hasFlashCards: Boolean
) : EmptyArgs()
