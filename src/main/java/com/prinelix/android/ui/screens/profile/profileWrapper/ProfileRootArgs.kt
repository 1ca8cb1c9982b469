/*
 * Parcelable navigation arguments that tell the profile host whether to open on statistics.
 */
package com.prinelix.android.ui.screens.profile.profileWrapper

import android.os.Parcelable
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileRootArgs(
    val canSeeUserStatistics: Boolean
) : EmptyArgs(), Parcelable
