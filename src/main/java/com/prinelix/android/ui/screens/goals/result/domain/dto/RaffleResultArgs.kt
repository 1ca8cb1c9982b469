/*
 * Parcelable arguments that pass a raffle id and an optional raffle name to the raffle result
 * screen.
 */
package com.prinelix.android.ui.screens.goals.result.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class RaffleResultArgs(
    val raffleId: String,
    val raffleName: String?,
) : EmptyArgs()
