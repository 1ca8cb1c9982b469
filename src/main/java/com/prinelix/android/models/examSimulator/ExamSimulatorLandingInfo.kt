/*
 * Groups the values describing one exam simulator: question count, time limit with a separate
 * timer flag, course, grade, progress and result flags, plus an optional bundle, progress status
 * and attached file.
 */
package com.prinelix.android.models.examSimulator

import com.prinelix.android.models.Grade
import com.prinelix.android.models.course.CourseBundle
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.lesson.quiz.QuizProgressStatus

data class ExamSimulatorLandingInfo(
	val id: String,
	val name: String,
	val questionsCount: Int,
	val timeLimit: Int,
	val hasTimer: Boolean,
	val course: CoursePreview,
	val grade: Grade,
	val isInProgress: Boolean,
	val hasResult: Boolean,
	val bundleInfo: CourseBundle?,
	val progressStatus: QuizProgressStatus?,
	val examSimulatorFile: ExamSimulatorFile?
) {
	/**
	 * Describes the attached file with its authorized download URL, name and page count; the outer
	 * field is nullable, so a simulator may have no file.
	 */
	data class ExamSimulatorFile(
		val downloadUrlAuthorized: String,
		val name: String,
		val pagesCount: Int
	)
}
