/*
 * A public suspending scope block whose invoke always throws NullPointerException, ignoring the
 * scope.
 */
package com.prinelix.android.arch.utils.ext

import kotlinx.coroutines.CoroutineScope

class ViewModelExtensionsKtRunOnMain1 : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope): Unit = throw NullPointerException()
}
