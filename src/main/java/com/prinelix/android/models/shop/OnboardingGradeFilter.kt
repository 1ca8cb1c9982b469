/*
 * Parcelable onboarding grade choice carrying its departments, whether to show them, and a GENERAL
 * or OTHER kind.
 */
package com.prinelix.android.models.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingGradeFilter(
    val id: String,
    val name: String,
    val englishName: String,
    val imageUrl: String?,
    val departments: ArrayList<OnboardingDepartmentFilter>,
    val showDepartments: Boolean,
    val kind: Kind
) : Parcelable {
    enum class Kind { GENERAL, OTHER }
}
