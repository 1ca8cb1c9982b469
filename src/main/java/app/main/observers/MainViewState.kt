package app.main.observers

import base.BaseViewState
import app.error.EventLiveData

class MainViewState : BaseViewState() {
  /**
   * Both flags must be true before readyEvents fires.
   */
  var hasUser = false
  var isReady = false
  var readyEvents: EventLiveData<Any> = EventLiveData()
  val logEvents: EventLiveData<Any> = EventLiveData()
  val errorEvents: EventLiveData<Any> = EventLiveData()
}
