/*
 * A coroutine exception handler that can be added to a CoroutineContext as an element.
 */
package com.prinelix.android.ui.common.widjets.rive

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under the CoroutineExceptionHandler key, so adding it to a context replaces any other
 * handler already there.
 */
class RemoteLogExceptionHandler : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
    }
}
