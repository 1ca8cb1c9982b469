/*
 * Runs the pointer-input block with the filter as its receiver and ignores the given coroutine
 * scope, so LaunchedEffectImpl can launch it.
 */
package app.ui.pointerinput

import kotlinx.coroutines.CoroutineScope

internal class PointerInputCoroutine(
    private val block: suspend PointerInputScope.() -> Unit,
    private val scope: PointerInputFilter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        block.invoke(scope)
    }

}
