/*
 * Extension helpers for an activity that measure the usable window size, hide the soft keyboard,
 * report whether the main layout is visible, and log a screen event to both the app log and
 * Firebase.
 */
package com.prinelix.android.arch.utils.ext

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.prinelix.android.arch.presentation.CommonActivity
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.controllers.analytics.firebase.adapter.FirebaseAdapter
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.utils.LogUtil

/**
 * On API 30 and later, subtracts the system-bar insets from the window bounds, even when the bars
 * are hidden; for example, 1080x2400 bounds with 63 top and 126 bottom insets give 1080x2211.
 */
fun Activity.getWindowSize(): Size {
	val size = DisplayMetrics()
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
		val metrics = windowManager.currentWindowMetrics
		val insets = metrics.windowInsets
			.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
		size.widthPixels =
			metrics.bounds.width() - insets.left - insets.right
		size.heightPixels =
			metrics.bounds.height() - insets.top - insets.bottom

	} else {
		@Suppress("DEPRECATION")
		windowManager.defaultDisplay.getMetrics(size)
		// Older releases subtract only the status bar, and this cast requires the activity to be a
		// CommonActivity.
		size.heightPixels -= (this as CommonActivity).statusBarHeight()

	}
	return Size(size.widthPixels, size.heightPixels)
}
fun AppCompatActivity.hideKeyboard() {
	val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
	val view = currentFocus
	// With no focused view there is no window token, so the keyboard is left as it is.
	if (view != null) imm?.hideSoftInputFromWindow(view.windowToken, 0)
}
fun Activity.isMainLayoutShown(): Boolean {
	// Returns false for any activity that is not a MainActivity, or when any link in the chain is
	// null.
	val layoutFlow =
		(this as? MainActivity)?.viewModel?.layoutController?.currentState() as LayoutSharedFlow?
	return layoutFlow?.isVisibleState?.value ?: false
}
fun FragmentActivity.logScreenEvent(eventName: String, vararg params: Pair<String, Any?>) {
	val details = params.joinToString()
	LogUtil.logErrorDetails(this, details, eventName)
	val resultBundle = bundleOf(*params)
	// This is put after the params, so any "screen" param is replaced by the event name.
	resultBundle.putString("screen", eventName)
	FirebaseAdapter.logEvent(resultBundle, eventName)
}
