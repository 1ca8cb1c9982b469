/*
 * Holds the main screen's flags and event streams; readyEvents is set only when hasUser and
 * isReady are both true.
 */
package app.main.observers

import app.ui.dialog.ViewModelState
import app.error.EventLiveData

class MainViewState : ViewModelState() {
  var hasUser = false
  var isReady = false
  var readyEvents: EventLiveData<Any> = EventLiveData()
  val tabReselected: EventLiveData<Any> = EventLiveData()
  val errorEvents: EventLiveData<Any> = EventLiveData()
}
