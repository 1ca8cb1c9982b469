/*
 * Builds one Grade fixture through createGrade, which returns a new instance on every call. All of
 * its values are constant: educationId and educationArticleTranslations are null, order is 8, and
 * shopDepartmentFilters holds a single ShopDepartment whose flag is false.
 */
package com.prinelix.android.models.mock

import com.prinelix.android.models.Grade
import com.prinelix.android.models.ShopDepartment

object GradeMock 
{
    fun createGrade(): Grade {
        return Grade(
            id = "mockedId",
            name = "mockedName",
            englishName = "mockedEnglishName",
            education = null,
            educationEnglishName = "mockedEducationEnglishName",
            departments = listOf(
                ShopDepartment(
                    "mockedShopDepartmentFilterId",
                    "mockedShopDepartmentFilterName",
                    "mockedShopDepartmentFilterEnglishName",
                    false,
                )
            )
        )
    }
}
