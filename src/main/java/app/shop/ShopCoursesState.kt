/*
 * Holds the shop screen's observable data: the courses, the departments and the index of the
 * selected department, plus a plain courses list.
 */
package app.shop

import androidx.lifecycle.MutableLiveData
import app.graphql.ShopDepartment
import app.graphql.ShortCourse
import app.ui.dialog.ViewModelState

class ShopCoursesState : ViewModelState() {

    val coursesLiveData = MutableLiveData<List<ShortCourse>>()
    val departmentsLiveData = MutableLiveData<List<ShopDepartment>>()
    val selectedDepartmentLiveData = MutableLiveData<Int>()

    var courses: List<ShortCourse> = emptyList()
}
