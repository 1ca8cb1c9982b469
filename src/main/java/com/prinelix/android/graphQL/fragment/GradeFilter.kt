/*
 * Holds one parsed GraphQL fragment: required id, name, englishName and departments, nullable
 * image and kind; each department pairs its __typename with nested fragment data.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.GradeKindEnum

data class GradeFilter(
    val id: String,
    val name: String,
    val englishName: String,
    val image: Image?,
    val kind: GradeKindEnum?,
    val departments: ArrayList<Department>
) : Fragment.Data {
    data class Image(
        val src: String
    )

    data class Department(
        val __typename: String,
        val onboardingDepartmentFilter: OnboardingDepartmentFilter
    )
}
