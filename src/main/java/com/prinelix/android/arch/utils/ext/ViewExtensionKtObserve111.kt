/*
 * A flow collector whose emit always throws NullPointerException, whatever value arrives.
 */
package com.prinelix.android.arch.utils.ext

import kotlinx.coroutines.flow.FlowCollector

internal class ViewExtensionKtObserve111<T> : FlowCollector<T> {
	override suspend fun emit(value: T): Unit = throw NullPointerException()
}
