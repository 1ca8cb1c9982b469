/*
 * Splits grade options into a main list and an other list; both are empty by default.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto

import androidx.compose.runtime.Immutable

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class GradeFilterList(
    val mainGradeList: ImmutableList<GradeFilterItem> = persistentListOf(),
    val otherGradeList: ImmutableList<GradeFilterItem> = persistentListOf(),
) {
    /**
     * An empty companion, so extension functions can be declared on GradeFilterList.Companion and
     * called on the type name.
     */
    companion object
}
