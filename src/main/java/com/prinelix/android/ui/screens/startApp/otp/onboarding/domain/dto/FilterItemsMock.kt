/*
 * Supplies fixed sample lists of countries, grades, departments and grade categories. Each
 * function builds a new PersistentList on every call, typed as FilterItem. A caller that needs id
 * or the grade-only fields must cast back to the concrete class.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

object FilterItemsMock {

    /**
     * Two countries with ids "11" and "12" and no English name. The same ids recur in the grade
     * and department lists, so ids are unique only within one list.
     */
    fun countryMocks(): PersistentList<CountryFilterItem> = persistentListOf(
        CountryFilterItem(
            id = "11",
            text = "Country 1",
            imageUrl = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
            englishName = null,
        ),
        CountryFilterItem(
            id = "12",
            text = "Country 2",
            imageUrl = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
            englishName = null,
        ),
    )

    /**
     * Six grades with ids "11" to "16". englishName, showDepartments and departments keep their
     * defaults of null, false and empty, so no mock grade carries departments.
     */
    fun gradeMocks(): PersistentList<GradeFilterItem> = persistentListOf(
        GradeFilterItem(
            id = "11",
            text = "Grade 1",
            imageUrl = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
        ),
        GradeFilterItem(
            id = "12",
            text = "Grade 2",
            imageUrl = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
        ),
        GradeFilterItem(
            id = "13",
            text = "Grade 3",
            imageUrl = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
        ),
        GradeFilterItem(
            id = "14",
            text = "Grade 4",
            imageUrl = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
        ),
        GradeFilterItem(
            id = "15",
            text = "Grade 5",
            imageUrl = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
        ),
        GradeFilterItem(
            id = "16",
            text = "Grade 6",
            imageUrl = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
        ),
    )

    /**
     * Six departments that reuse the ids "11" to "16". They are not nested under any grade, since
     * every mock grade has an empty departments list.
     */
    fun departmentMocks(): PersistentList<DepartmentFilterItem> = persistentListOf(
        DepartmentFilterItem(
            id = "11",
            text = "Department 1",
            imageUrl = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
            englishName = null,
        ),
        DepartmentFilterItem(
            id = "12",
            text = "Department 2",
            imageUrl = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
            englishName = null,
        ),
        DepartmentFilterItem(
            id = "13",
            text = "Department 3",
            imageUrl = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
            englishName = null,
        ),
        DepartmentFilterItem(
            id = "14",
            text = "Department 4",
            imageUrl = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
            englishName = null,
        ),
        DepartmentFilterItem(
            id = "15",
            text = "Department 5",
            imageUrl = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
            englishName = null,
        ),
        DepartmentFilterItem(
            id = "16",
            text = "Department 6",
            imageUrl = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
            englishName = null,
        ),
    )

    /**
     * Two GradeFilterItem entries with ids "21" and "22", which do not overlap the plain grade
     * ids. Both share one image, leave englishName null and have no departments.
     */
    fun gradeCategoryMocks(): PersistentList<GradeFilterItem> = persistentListOf(
        GradeFilterItem(
            id = "21",
            text = "Aptitude tests",
            imageUrl = "https://www.pngall.com/wp-content/uploads/13/Rocket-Emoji.png",
        ),
        GradeFilterItem(
            id = "22",
            text = "University",
            imageUrl = "https://www.pngall.com/wp-content/uploads/13/Rocket-Emoji.png",
        ),
    )
}
