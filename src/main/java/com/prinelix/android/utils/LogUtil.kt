/*
 * Provides three logging entry points that take the calling object, a message and optional
 * exception details; each sets a local ERROR level and returns without throwing. The cookie
 * manager below passes itself as className.
 */
package com.prinelix.android.utils

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every entry point resolves its log level to [LogType.ERROR]; nothing is written out.
 */
@Instrumented
object LogUtil {

    fun logThrowable(
        className: Any,
        message: String?,
        exceptionMessage: String? = null,
        throwable: Throwable? = null
    ) {
        val logType = LogType.ERROR
        // The fallback order is message, then the throwable's message, then fixed text; with a
        // null message and an exception whose message is "timeout", the result is "timeout".
        val logMessage = message ?: throwable?.message ?: "Unhandled Thowable"
    }

    fun logErrorDetails(
        className: Any,
        message: String,
        exceptionMessage: String? = null,
        throwable: Throwable? = null
    ) {
        val logType = LogType.ERROR
    }

    fun logErrorMessage(
        className: Any,
        message: String,
        eTag: String? = null,
        throwable: Throwable? = null
    ) {
        val logType = LogType.ERROR
    }

    /**
     * Of these levels, the code shown only ever picks ERROR.
     */
    enum class LogType {
        ERROR,
        WARNING,
        DEBUG,
    }
}
