/*
 * A suspending scope extension that always throws NullPointerException when called.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.constraintLayoutStubEffect() {
    throw NullPointerException()
}
