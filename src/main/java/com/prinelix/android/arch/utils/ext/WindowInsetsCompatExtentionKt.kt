/*
 * Reads the keyboard height from window insets, either raw or reduced by the bottom gesture area,
 * reads the status bar height, and builds a copy with the system-bar insets cleared.
 */
package com.prinelix.android.arch.utils.ext

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

val WindowInsetsCompat.imeHeight: Int
	get() {
		val bars = getInsets(WindowInsetsCompat.Type.ime())
		return bars.bottom
	}

val WindowInsetsCompat.imeOverlapHeight: Int
	get() {
		var imeBottom = getInsets(WindowInsetsCompat.Type.ime()).bottom

		if (imeBottom > 0) {
			// Если клавиатура открыта, вычитаем из её высоты нижний отступ
			// системных жестов.
			val systemGestures = getInsets(WindowInsetsCompat.Type.systemGestures())
			// For example, a 900 px keyboard over a 48 px gesture inset gives 852.
			imeBottom -= systemGestures.bottom

			if (imeBottom < 0) {
				// Если отступ вдруг оказался отрицательным, то возвращаем по умолчанию 0.
				imeBottom = 0
			}
		}

		return imeBottom
	}

fun WindowInsetsCompat.withZeroInsets(): WindowInsetsCompat {
	// Only the system bars are zeroed, even while they are hidden; other inset types keep their
	// source values.
	return WindowInsetsCompat.Builder(this)
		.setInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars(), Insets.NONE)
		.build()
}

/** Height of the status bar from the insets; 0 while the bar is hidden. */
fun WindowInsetsCompat.getStatusBarHeight(): Int =
	getInsets(WindowInsetsCompat.Type.statusBars()).top
