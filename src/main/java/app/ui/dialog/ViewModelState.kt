/*
 * Observable state that BaseViewModel writes: the loading and visibility flows start as null, and
 * results, dialogs, toasts and refresh go through EventLiveData.
 */
package app.ui.dialog

import app.error.ApiException
import app.error.EventLiveData
import kotlinx.coroutines.flow.MutableStateFlow

open class ViewModelState {
    var loadingState = MutableStateFlow<Boolean?>(null)
    var visibilityState: MutableStateFlow<Int?> = MutableStateFlow(null)
    var resultEvent = EventLiveData<ApiException?>()
    var dialogEvent = EventLiveData<Boolean>()
    var toastEvent = EventLiveData<Any?>()
    val refreshEvent = EventLiveData<Any?>()

}
