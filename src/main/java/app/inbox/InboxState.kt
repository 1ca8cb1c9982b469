/*
 * Inbox state held in one lazily created shared instance, with a new-message flag and the running
 * check timer.
 */
package app.inbox

import androidx.lifecycle.MutableLiveData
import app.ui.dialog.ViewModelState
import java.util.Timer

class InboxState : ViewModelState() {

    var hasNewMessages: MutableLiveData<Boolean> = MutableLiveData(false)

    var checkTimer: Timer? = null

    companion object {
        /**
         * The first access to value runs Factory once, and every later access reuses that
         * instance.
         */
        val lazyInstance = lazy(Factory())
    }

    class Factory : () -> InboxState {
        override fun invoke() = InboxState()
    }
}
