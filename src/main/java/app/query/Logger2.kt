/*
 * Forwards debug and error messages, optionally with a throwable and format arguments, to an
 * Apollo Logger at the matching android.util.Log priority. With a null sink every call is dropped.
 */
package app.query

import android.util.Log
import com.apollographql.apollo.Logger

class Logger2(private val sink : Logger?) {

    fun debug(message : String, vararg args : Any) {
        log(Log.DEBUG, message, null, *args)
    }

    fun error(message : String, vararg args: Any) {
        log(Log.ERROR, message, null, *args)
    }

    fun errorWithThrowable(t : Throwable, message: String, vararg args: Any) {
        log(Log.ERROR, message, t, *args)
    }

    private fun log(priority : Int, message : String, t : Throwable?, vararg args: Any) {
        sink?.log(priority, message, t, *args)
    }
}
