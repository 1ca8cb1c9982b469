/*
 * Hides or shows a window's status and navigation bars through a compat insets controller built
 * for the given view.
 */
package com.prinelix.android.arch.utils.ext

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun Window.hideSystemBars(view: View) {
	val controller = WindowInsetsControllerCompat(this, view)
	// While the bars are hidden, a swipe from the screen edge brings them back temporarily.
	controller.systemBarsBehavior =
		(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
	controller.hide(WindowInsetsCompat.Type.systemBars())
}

fun Window.showSystemBars(view: View) {
	val controller = WindowInsetsControllerCompat(this, view)
	controller.show(WindowInsetsCompat.Type.systemBars())
}
