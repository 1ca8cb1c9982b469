/*
 * run throws NullPointerException on every call, so an awaiting coroutine receives that exception.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

class ObserveResultFromArgsEmptyAction {

    // Has no body; always fails.
    suspend fun run() {
        throw NullPointerException()
    }
}
