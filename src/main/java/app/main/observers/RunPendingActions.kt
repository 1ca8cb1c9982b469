package app.main.observers

import app.ui.dialog.BaseViewModel
import com.prinelix.android.screens.activity.main.presentation.MainActivity

class RunPendingActions(private val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(value : Any?) {
        // Null callbacks are skipped. If one throws, clear is never reached and all callbacks stay
        // queued. The shared list is synchronized, so it is iterated while holding its lock.
        synchronized(BaseViewModel.pendingCallbacks) {
            for (callback in BaseViewModel.pendingCallbacks) {
                callback?.invoke()
            }
            BaseViewModel.pendingCallbacks.clear()
        }
    }
}
