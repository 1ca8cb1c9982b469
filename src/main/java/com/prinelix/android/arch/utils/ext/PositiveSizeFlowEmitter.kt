/*
 * A size callback that emits into a shared flow only when both width and height are positive, so
 * zero sizes are dropped.
 */
package com.prinelix.android.arch.utils.ext

import android.util.Size
import kotlinx.coroutines.flow.MutableSharedFlow

internal class PositiveSizeFlowEmitter<T>(
	private val receiver: MutableSharedFlow<T>,
) : (Size) -> Unit {
	override fun invoke(size: Size) {
		if (size.width > 0 && size.height > 0) {
			receiver.tryEmit(size as T)
		}
	}
}
