/*
 * Provides logging entry points that take the calling object, a message and optional
 * exception details; each sets a local level and returns without throwing. The cookie
 * manager below passes itself as className.
 */
package com.prinelix.android.utils

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every entry point resolves its log level; nothing is written out.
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

    fun logError(
        className: Any,
        message: String?,
        tag: String? = null,
        throwable: Throwable? = null
    ) {
        val logType = LogType.ERROR
    }

    fun logWarning(tag: String, msg: String) {
        val logType = LogType.WARNING
    }

    fun logMessage(className: Any, message: String, tag: String? = null) {
        val logType = LogType.DEBUG
    }

    fun debug(className: Any, message: String, tag: String) {
        val logType = LogType.DEBUG
    }

    /**
     * One level per entry point: ERROR for the error loggers, WARNING for logWarning, DEBUG otherwise.
     */
    enum class LogType {
        ERROR,
        WARNING,
        DEBUG,
    }
}

// Receiver-first forms of the LogUtil entry points: the receiver is the logging class.
fun Any.logError(message: String?, tag: String? = null, error: Throwable? = null) =
    LogUtil.logError(this, message, tag, error)

fun Any.logError(throwable: Throwable) = LogUtil.logThrowable(this, null, throwable = throwable)

fun Any.logErrorDetails(message: String, exceptionMessage: String? = null, throwable: Throwable? = null) =
    LogUtil.logErrorDetails(this, message, exceptionMessage, throwable)

fun Any.logErrorMessage(message: String, eTag: String? = null, throwable: Throwable? = null) =
    LogUtil.logErrorMessage(this, message, eTag, throwable)

fun Any.logMessage(message: String, tag: String? = null) = LogUtil.logMessage(this, message, tag)
