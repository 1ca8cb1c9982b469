/*
 * A coroutine context element keyed as CoroutineExceptionHandler, so adding it to a context
 * replaces any other exception handler already there.
 */
package com.prinelix.android.arch.utils.ext

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LaunchSafeExceptionHandler() : AbstractCoroutineContextElement(CoroutineExceptionHandler),
	CoroutineExceptionHandler {
	// Uncaught exceptions are swallowed.
	override fun handleException(context: CoroutineContext, exception: Throwable) {
	}
}
