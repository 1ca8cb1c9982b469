/*
 * Marks the connection REJECTED when invoked; postValue allows calling from any thread.
 */
package app.socket

import app.tokenrefresh.AuthStateViewModel
import learningstatus.ConnectionState

class SocketRejectAction(val connectionEntity: AuthStateViewModel) : () -> (Unit) {
  override fun invoke() {
    connectionEntity.state.postValue(ConnectionState.REJECTED)
  }
}
