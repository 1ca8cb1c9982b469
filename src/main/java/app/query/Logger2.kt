package app.query

import android.util.Log
import logging.LogSink

/**
 * With a null sink, every call is dropped.
 */
class Logger2(private val sink : LogSink?) {

    fun debug(message : String, vararg args : Any) {
        log(Log.DEBUG, message, null, *args)
    }

    fun error(message : String, vararg args: Any) {
        log(Log.ERROR, message, null, *args)
    }

    fun errorWithThrowable(t : Throwable, message: String, vararg args: Any) {
        log(Log.ERROR, message, t, *args)
    }

    /**
     * args is spread again, so the sink receives separate varargs rather than one array.
     */
    private fun log(priority : Int, message : String?, t : Throwable?, vararg args: Any) {
        sink?.log(priority, message, t, *args)
    }
}
