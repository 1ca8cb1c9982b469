package app.remoteconfig

import app.ui.dialog.ViewModelState
import com.google.firebase.remoteconfig.a_2

class RemoteConfigSettings : ViewModelState() {

    /**
     * Assigned in RemoteConfigManager's init; reads use ?. and skip remote values when null.
     */
    var remoteConfig: a_2? = null

    var isDeveloperMode: Boolean = false

}
