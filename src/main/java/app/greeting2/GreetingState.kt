/*
 * Greeting screen state: a LiveData counter that starts at 0.
 */
package app.greeting2

import androidx.lifecycle.MutableLiveData
import app.ui.dialog.ViewModelState

class GreetingState : ViewModelState() {

    val counter = MutableLiveData<Int>(0)
}
