/*
 * Adds loading and error flags, initially false, and a first-load marker to the picker state.
 */
package app.schoolgrade

import androidx.lifecycle.MutableLiveData

class FilterViewState : PickerViewState() {

    val isLoading = MutableLiveData<Boolean>(false)
    val isError = MutableLiveData<Boolean>(false)

    var firstLoad = true
}
