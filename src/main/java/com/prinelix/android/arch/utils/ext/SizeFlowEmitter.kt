/*
 * A size callback that forwards every size, including zero ones, into a shared flow through the
 * non-suspending tryEmit.
 */
package com.prinelix.android.arch.utils.ext

import android.util.Size
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SizeFlowEmitter(
	private val receiver: MutableSharedFlow<Size>,
) : (Size) -> Unit {
	override fun invoke(size: Size) {
		receiver.tryEmit(size)
	}
}
