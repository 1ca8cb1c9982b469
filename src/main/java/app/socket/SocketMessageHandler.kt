/*
 * Parses each incoming string message as a ResultResponse with Gson and posts a logout event when
 * learningStartedOnAnotherDevice.ok is true; non-string messages are ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.socket

import app.tokenrefresh.AuthStateViewModel
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import learningstatus.ResultResponse

class SocketMessageHandler(val connectionEntity: AuthStateViewModel) : (Any?) -> (Unit) {
  override fun invoke(message: Any?) {
    (message as? String)?.let { messageString ->
      val response = GsonInstrumentation.fromJson(Gson(), messageString, ResultResponse::class.java).result?.data
      // A null response, a missing field, or an ok that is false or null all mean no logout.
      val isLogout = (response?.learningStartedOnAnotherDevice?.ok == true)
      if (isLogout) connectionEntity.events.postValue(Unit)
    }
  }
}
