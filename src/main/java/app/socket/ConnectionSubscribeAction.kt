package app.socket

import app.tokenrefresh.AuthStateViewModel
import learningstatus.ConnectionState
import pm.l_2

class ConnectionSubscribeAction(
  // not read by this action
  ownerEntity: AuthStateViewModel,
  val chInit: l_2?,
  val connectionEntity: AuthStateViewModel
) : () -> (Unit) {
  override fun invoke() {
    chInit?.let { pmInit ->
      val subscribeData = mapOf(
        "query" to (
            "subscription {" +
                "learningStartedOnAnotherDevice {" +
                "ok" +
                "}" +
                "}"
            )
      )
      // "action" is added below, so the payload must not already contain it.
      require(!subscribeData.containsKey("action")) { "action is reserved key" }
      val data = subscribeData.toMutableMap()
      data["action"] = "execute"
      // The message is built from pmInit.g and the data that now includes the action.
      val json = pm.c_2("message", pmInit.g, data)
      pmInit.a.a(json)
    }

    // Set to CONNECTED even when chInit is null and no subscription was sent.
    connectionEntity.state.postValue(ConnectionState.CONNECTED)
  }
}
