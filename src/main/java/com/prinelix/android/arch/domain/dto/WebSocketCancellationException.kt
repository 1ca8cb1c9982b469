/*
 * Marker throwable with no message or cause, recognized only by its type.
 */
package com.prinelix.android.arch.domain.dto

class WebSocketCancellationException : Throwable() {
}
