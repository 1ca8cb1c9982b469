package app.socket

import app.tokenrefresh.AuthStateViewModel
import learningstatus.ConnectionState
import app.navigation.Router

class ConnectionSubscribeAction(
  // not read by this action
  ownerEntity: AuthStateViewModel,
  val chInit: Router.Subscription?,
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
      // The message is built from the subscription's identifier and the data that now includes
      // the action.
      val json = Router.Command("message", pmInit.identifier, data)
      pmInit.router.send(json)
    }

    // Set to CONNECTED even when chInit is null and no subscription was sent.
    connectionEntity.state.postValue(ConnectionState.CONNECTED)
  }
}
