package app.tokenrefresh

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import learningstatus.ConnectionState
import app.navigation.Router
import app.ui.dialog.ViewModelState
import com.prinelix.android.arch.domain.dto.SingleEventFlow

/**
 * State holder returned by TokenRefreshViewModel.createState.
 */
class AuthStateViewModel : ViewModelState() {
    var state = MutableLiveData<ConnectionState>()

    val events = EventLiveData<Unit>()

    var router: Router? = null

    /** Set while a connection is wanted; SocketConnectionManager.disconnect clears it. */
    var loading = false

    /** Reconnect signal: SocketConnectionManager.tryReconnect emits on it after a disconnect. */
    val throttler = SingleEventFlow<Unit>()
}
