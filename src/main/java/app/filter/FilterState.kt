/*
 * Holds a filter grid's items as LiveData, starting with an empty list.
 */
package app.filter

import androidx.lifecycle.MutableLiveData
import app.profile.item.ProfileItem
import app.ui.dialog.ViewModelState

class FilterState<SF : ProfileItem> : ViewModelState() {
    var courses = MutableLiveData<List<SF>>(emptyList())
}
