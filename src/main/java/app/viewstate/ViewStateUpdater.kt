package app.viewstate

import app.lesson.actions.LessonContentViewModel
import com.prinelix.android.UULAApp
import model.CourseVideo
import quiz2.ContentStyle

object ViewStateUpdater {

	fun markLoading(vs: LessonContentViewModel) {
		vs.isVideoFullscreen.j(true)
		vs.isTopBarVisible.j(true)
	}

	fun updateSubmitEnabled(vs: LessonContentViewModel, isNextVisible: Boolean) {
		vs.isFirstLoad.j(vs.selectedMaterial.d() == null && !isNextVisible)
	}

	/**
	 * Each flag needs a selected quiz or material, or a lesson whose playerMode allows that
	 * control. LIGHT style hides the first two flags. For the last two flags, LIGHT style applies
	 * only on tablets.
	 */
	fun computeButtonStates(vs: LessonContentViewModel): LessonContentViewModel {
		val isReducedSpacing = vs.contentMode == ContentStyle.LIGHT

		vs.isVideoVisible.j(
			!isReducedSpacing && (
					vs.selectedQuiz.d() != null ||
							vs.selectedMaterial.d() != null ||
							(vs.selectedLesson.d() != null && vs.playerMode?.isPrevButtonVisible() == true)
					) && vs.scrollPosition > 0
		)

		vs.isOfflineVisible.j(
			!isReducedSpacing && (
					vs.selectedQuiz.d() != null ||
							vs.selectedMaterial.d() != null ||
							(vs.selectedLesson.d() != null && vs.playerMode?.isNextButtonVisible() == true)
					) && !(vs.lessonMaterial?.contents != null &&
					vs.lessonMaterial!!.contents.size == vs.scrollPosition + 1)
		)

		vs.isLoading.j(
			(vs.selectedQuiz.d() != null || vs.selectedMaterial.d() != null ||
					(vs.selectedLesson.d() != null && vs.playerMode?.isCancelButtonVisible() == true)) &&
					(!isReducedSpacing || !UULAApp.isTablet())
		)

		vs.isQuizVisible.j(
			(vs.selectedQuiz.d() != null || vs.selectedMaterial.d() != null ||
					(vs.selectedLesson.d() != null && vs.playerMode?.isActionsVisible() == true)) &&
					(!isReducedSpacing || !UULAApp.isTablet())
		)
		return vs
	}

	/**
	 * The outgoing lesson's progress is written before selectedLesson is replaced; doing it
	 * afterwards would write into the new lesson.
	 */
	fun setCurrentContent(vs: LessonContentViewModel, lesson: CourseVideo?) {
		vs.currentTitle = null
		vs.selectedLesson.d()?.let { currentVideo ->
			currentVideo.progress?.let { progress ->
				progress.seconds = vs.videoLoaded
			}

			// Update page events
			val hasProgress = vs.pageEvents.d()
			// The value is only posted when it differs from the current one.
			if (hasProgress != vs.videoLoaded) {
				vs.pageEvents.j(vs.videoLoaded)
			}
		}
		vs.selectedLesson.j(lesson)
	}

}
