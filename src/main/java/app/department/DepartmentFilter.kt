/*
 * Applies a department choice to the shop state by recording its index in the departments list and
 * narrowing the course list to that department.
 */
package app.department

import app.graphql.ShopDepartment
import app.shop.ShopCoursesState

fun selectDepartment(
    viewState: ShopCoursesState,
    department: ShopDepartment
) {
    viewState.selectedDepartmentLiveData.value = viewState.departmentsLiveData.value?.indexOf(department)

    // The ALL_DEPARTMENTS_ID department skips filtering and shows every course.
    viewState.coursesLiveData.value =
        if (department.id == "ALL_DEPARTMENTS_ID") viewState.courses
        else viewState.courses.filter { course -> course.departments.map { it.fragments.shopDepartment }.contains(department) }
}
