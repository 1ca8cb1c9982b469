/*
 * Compose helpers for dialogs: a rounded background modifier and a call that sets the dim level of
 * the host window.
 */
package com.prinelix.android.arch.utils.ext

import android.view.ViewParent
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.window.DialogWindowProvider
import com.prinelix.android.R

@Composable
fun dialogBackground(): Modifier {
	return Modifier
		.background(
			color = colorResource(id = R.color.secondary_color),
			shape = RoundedCornerShape(20)
		)
}
@Composable
fun setDimBackground(alpha: Float = 0.8f) {
	val parent: ViewParent? = LocalView.current.parent
	val view = parent as? DialogWindowProvider
	// Does nothing unless it runs inside a Dialog window; it is keyed on the provider, so it runs
	// once per window and not on every recomposition.
	LaunchedEffect(view) {
		view?.window?.setDimAmount(alpha)
	}
}
