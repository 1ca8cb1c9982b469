/*
 * Wraps a plain callback as a coroutine-scope block that ignores the scope and runs the callback.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.CoroutineScope

private class ConfettiAnimationLaunchIf(private val action: () -> Unit): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) =
        action()
}
