/*
 * Timer view state: an optional Timer and a running flag that starts false.
 */
package app.timer

import androidx.lifecycle.MutableLiveData
import app.ui.dialog.ViewModelState
import java.util.Timer

class TimerState : ViewModelState() {
    var timer: Timer? = null
    val runningState = MutableLiveData(false)
}
