package app.socket

import app.tokenrefresh.AuthStateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import learningstatus.ConnectionState

class SocketDisconnectAction(
  val connectionEntity: AuthStateViewModel,
  val coroutineScope: CoroutineScope,
  val reconnectEntity: AuthStateViewModel
) : () -> (Unit) {
  override fun invoke() {
    connectionEntity.state.postValue(ConnectionState.DISCONNECTED)
    // The reconnect runs in the given scope and only signals if loading is still set after 500
    // ms.
    coroutineScope.launch { SocketConnectionManager.tryReconnect(reconnectEntity) }
  }
}
