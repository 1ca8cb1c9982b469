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
    fun createGrade(mock: GradeMock): Grade {
        return Grade(
            id = "mockedId",
            name = "mockedName",
            englishName = "mockedEnglishName",
            educationId = null,
            educationEnglishName = "mockedEducationEnglishName",
            shopDepartmentFilters = listOf(
                ShopDepartment(
                    "mockedShopDepartmentFilterId",
                    "mockedShopDepartmentFilterName",
                    "mockedShopDepartmentFilterEnglishName",
                    false,
                )
            ),
            order = 8,
            educationArticleTranslations = null
        )
    }
}
