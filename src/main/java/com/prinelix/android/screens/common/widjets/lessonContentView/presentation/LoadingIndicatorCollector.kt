/*
 * Shows the lessonContentLoader animation in the given LessonContentView when the loading flow
 * emits true and hides it on false; null leaves the loader unchanged.
 */
package com.prinelix.android.screens.common.widjets.lessonContentView.presentation

import kotlinx.coroutines.flow.FlowCollector
import com.airbnb.lottie.LottieAnimationView
import com.prinelix.android.R
import app.ui.hide
import app.ui.show

class LoadingIndicatorCollector(private val view: LessonContentView) : FlowCollector<Boolean?> {
	
	override suspend fun emit(value: Boolean?)
	{
		if (value == true) {
			view.findViewById<LottieAnimationView>(R.id.lessonContentLoader).show()
		} else if (value == false) {
			view.findViewById<LottieAnimationView>(R.id.lessonContentLoader).hide()
		}
	}
}
