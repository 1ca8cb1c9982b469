/*
 * Marks the connection FAILED for every socket error, ignoring the exception itself.
 */
package app.socket

import app.tokenrefresh.AuthStateViewModel
import learningstatus.ConnectionState

class SocketErrorHandler(val connectionEntity: AuthStateViewModel) : (Exception) -> (Unit) {
  override fun invoke(error: Exception) {
    connectionEntity.state.postValue(ConnectionState.FAILED)
  }
}
