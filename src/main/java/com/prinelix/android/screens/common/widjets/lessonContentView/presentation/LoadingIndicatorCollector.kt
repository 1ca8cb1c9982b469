package com.prinelix.android.screens.common.widjets.lessonContentView.presentation

import kotlinx.android.synthetic.main.view_lesson_content.view.*
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows or hides the lesson loader from the loading flow.
 */
class LoadingIndicatorCollector(private val view: LessonContentView) : FlowCollector<Boolean?> {
	
	override suspend fun emit(value: Boolean?)
	{
		if (value == true) {
			view.lessonContentLoader.show()
		} else if (value == false) {
			view.lessonContentLoader.hide()
		}
	}
}
