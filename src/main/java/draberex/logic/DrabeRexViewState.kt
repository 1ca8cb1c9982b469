/*
 * Holds state shared by the web clients and handlers, with raw progress and url as plain fields
 * and progress, content, titles and events as observables.
 */
package draberex.logic

import androidx.lifecycle.MutableLiveData
import app.graphql.DrabeRex
import app.error.EventLiveData
import app.ui.dialog.ViewModelState

class DrabeRexViewState : ViewModelState() {
    var drabeRex: DrabeRex? = null
    var pageLoadProgress = 0
    var webProgress = 0
    val lessonContent = MutableLiveData<String>()
    val pageTitle = MutableLiveData<String>()
    var url: String = ""

    val events = EventLiveData<Any>()
    val progress = MutableLiveData(0)
}
