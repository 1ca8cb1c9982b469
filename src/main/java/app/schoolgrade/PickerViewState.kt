/*
 * Observable state for choosing education level, school and grade; selections start as null, and
 * the owning view model registers them as sources of progress.
 */
package app.schoolgrade

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.ShopEducation
import app.graphql.ShopGrade
import app.graphql.ShopSchool
import app.graphql.User
import app.ui.dialog.ViewModelState

open class PickerViewState : ViewModelState() {

    var schoolRepository: User? = null

    val levels = MutableLiveData<List<ShopEducation>?>(null)
    val selectedLevel = MutableLiveData<ShopEducation?>(null)
    val selectedSchool = MutableLiveData<ShopSchool?>(null)
    val selectedGrade = MutableLiveData<ShopGrade?>(null)

    val progress = MediatorLiveData<Int>()
}
