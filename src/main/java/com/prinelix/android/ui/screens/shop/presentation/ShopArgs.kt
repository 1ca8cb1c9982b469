/*
 * Parcelable shop screen arguments: a grade id and an optional department id.
 */
package com.prinelix.android.ui.screens.shop.presentation

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopArgs(
    val gradeId: String,
    val departmentId: String?
) : EmptyArgs()
