/*
 * Converts a GraphQL school fragment into the app's School model by mapping each grade with its
 * education level and its departments.
 */
package com.prinelix.android.models

import com.prinelix.android.graphQL.fragment.SchoolWithEducationInGrade
import com.prinelix.android.graphQL.type.EducationEnum

fun SchoolWithEducationInGrade.toSchool(): School {
    return School(
        this.id, this.englishName, this.name,
        grades = this.grades.map { se ->
            val grade = se.gradeWithEducation
            Grade(
                id = grade.id,
                name = grade.name,
                englishName = grade.englishName,
                education = when (grade.education) {
                    // Only these four levels are mapped, and any other GraphQL value becomes a
                    // null education.
                    EducationEnum.MIDDLE -> GradeEducationEnum.MIDDLE
                    EducationEnum.HIGH -> GradeEducationEnum.HIGH
                    EducationEnum.UNIVERSITY -> GradeEducationEnum.UNIVERSITY
                    EducationEnum.APTITUDE -> GradeEducationEnum.APTITUDE
                    else -> null
                },
                departments = grade.departments.map {
                    // Each department goes through the same fragment-to-model converter.
                    it.shopDepartment.toShopDepartment()
                }
            )
        }
    )
}
