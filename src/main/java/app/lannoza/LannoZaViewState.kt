/*
 * Holds the LannoZa screen's state: title, the two progress inputs and their published average,
 * the loaded item and URL, navigation events and a pending URL.
 */
package app.lannoza

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.graphql.LannoZa
import app.ui.dialog.ViewModelState

class LannoZaViewState : ViewModelState() {
    var title: String? = null
    /**
     * Written by OnProgressUpdate and LannoZaChromeClient. progress holds their average.
     */
    var pageProgress = 0
    var webViewProgress = 0
    val lannoZa = MutableLiveData<LannoZa>()
    val url = MutableLiveData<String>()

    val navigationEvents = EventLiveData<Any>()

    var pendingUrl = ""
    val progress = MutableLiveData(0)
}
