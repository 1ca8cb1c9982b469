package com.prinelix.android.screens.common.widjets.lessonContentView.presentation

import app.graphql.Course

class LoadMaterialAction(
	private val lessonView: LessonContentView,
	private val fileId: String,
	private val fileUrl: String
): (Course) -> Unit {
	/**
	 * The Course argument is unused. If termViewModel is null, the lesson is never opened.
	 */
	override fun invoke(p1: Course) {
		// Loads the lesson first, then opens it for the given file
		lessonView.termViewModel?.loadLesson(fileId) {
			lessonView.lessonViewModel?.openLessonWithDefaults(fileId, fileUrl)
		}
	}
}
