/*
 * run throws NullPointerException whenever it is called, so it never completes normally.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

class ObserveUnusedAction {

    // Has no body; always fails.
    suspend fun run() {
        throw NullPointerException()
    }
}
