package app.tokenrefresh

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import learningstatus.ConnectionState
import app.navigation.Router
import app.ui.dialog.ViewModelState
import app.util.Throttler

/**
 * State holder returned by TokenRefreshViewModel.createState.
 */
class AuthStateViewModel : ViewModelState() {
    var state = MutableLiveData<ConnectionState>()

    val events = EventLiveData<Unit>()

    var router: Router? = null

    var loading = false

    val throttler = Throttler(13)
}
