/*
 * A suspending scope block whose invoke always throws NullPointerException and does nothing else.
 */
package com.prinelix.android.arch.utils.ext

import kotlinx.coroutines.CoroutineScope

internal class ViewExtensionKtObserve1 : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope): Unit = throw NullPointerException()
}
