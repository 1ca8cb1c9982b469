/*
 * A parcelable pair of a chosen grade id and an optional department id.
 */
package com.prinelix.android.ui.screens.shopFilters.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GradeSelectorResult(
    val gradeId: String,
    val departmentId: String?,
) : Parcelable
