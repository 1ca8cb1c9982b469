/*
 * Maps the GraphQL grade fragment to the app's Grade model.
 */
package com.prinelix.android.models

import com.prinelix.android.graphQL.fragment.Grade as GradeFragment

/**
 * The caller supplies aptitudeAvailable, the education fields are left null, and each department
 * is unwrapped from its shopDepartment fragment.
 */
fun GradeFragment.toGrade(aptitudeAvailable: Boolean?): Grade {
    return Grade(
        id = this.id,
        name = this.name,
        englishName = this.englishName,
        departments = this.departments.map { it.shopDepartment.toShopDepartment() },
        aptitudeAvailable = aptitudeAvailable
    )
}
