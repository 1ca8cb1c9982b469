/*
 * A suspending scope block that always throws NullPointerException when invoked, and does nothing
 * else.
 */
package com.prinelix.android.arch.utils.ext

import kotlinx.coroutines.CoroutineScope

internal class ViewExtensionKtObserve11 : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope): Unit = throw NullPointerException()
}
