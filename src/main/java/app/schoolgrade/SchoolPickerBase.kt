/*
 * Selection logic shared by picker view models: clearing resets all three choices, and choosing a
 * school that hides grades also picks its first grade.
 */
package app.schoolgrade

import app.graphql.ShopSchool
import app.ui.dialog.BaseViewModel

abstract class SchoolPickerBase<VS : PickerViewState>
    : BaseViewModel<VS>() {

    fun clearSelection() {
        state.run {
            selectedGrade.value = null
            selectedSchool.value = null
            selectedLevel.value = null
        }
    }

    fun selectSchool(school: ShopSchool) {
        state.run {
            selectedSchool.value = school
            if (!school.showGrades) {
                // Throws when grades is empty or its first entry is null.
                val grade = school.grades.first()!!.fragments.shopGrade
                selectedGrade.value = grade
            }
        }
    }
}
