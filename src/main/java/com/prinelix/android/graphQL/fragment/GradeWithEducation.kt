/*
 * Holds one parsed GraphQL fragment whose fields are all required, including an EducationEnum;
 * each department pairs __typename with nested ShopDepartment data.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.EducationEnum

data class GradeWithEducation(
    val id: String,
    val name: String,
    val englishName: String,
    val departments: ArrayList<GradeWithEducation.Department>,
    val education: EducationEnum
) : Fragment.Data {
    data class Department(
        val __typename: String,
        val shopDepartment: ShopDepartment
    )
}
