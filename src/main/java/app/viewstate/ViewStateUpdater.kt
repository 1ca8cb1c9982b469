/*
 * Derives LessonContentViewModel display flags from its selections, player mode, scroll position
 * and content style, and writes them through setValue. computeButtonStates recomputes four flags
 * and returns the same instance it was given. setCurrentContent stores the outgoing lesson's
 * progress before it selects the new lesson.
 */
package app.viewstate

import app.lesson.actions.LessonContentViewModel
import com.prinelix.android.UULAApp
import model.CourseVideo
import quiz2.ContentStyle

object ViewStateUpdater {

	fun markLoading(vs: LessonContentViewModel) {
		vs.isVideoFullscreen.setValue(true)
		vs.isTopBarVisible.setValue(true)
	}

	fun updateSubmitEnabled(vs: LessonContentViewModel, isNextVisible: Boolean) {
		// True only when no material is selected and next is not visible.
		vs.isFirstLoad.setValue(vs.selectedMaterial.value == null && !isNextVisible)
	}

	fun computeButtonStates(vs: LessonContentViewModel): LessonContentViewModel {
		// In LIGHT mode, isVideoVisible and isOfflineVisible are always false, while isLoading and
		// isQuizVisible are false only on tablets.
		val isReducedSpacing = vs.contentMode == ContentStyle.LIGHT

		// Requires scrollPosition above zero, so this flag is false at the first item.
		vs.isVideoVisible.setValue(
			!isReducedSpacing && (
					vs.selectedQuiz.value != null ||
							vs.selectedMaterial.value != null ||
							(vs.selectedLesson.value != null && vs.playerMode?.isPrevButtonVisible == true)
					) && vs.scrollPosition > 0
		)

		// False on the last item: with five contents and scrollPosition 4, the size equals 4 + 1.
		vs.isOfflineVisible.setValue(
			!isReducedSpacing && (
					vs.selectedQuiz.value != null ||
							vs.selectedMaterial.value != null ||
							(vs.selectedLesson.value != null && vs.playerMode?.isNextButtonVisible == true)
					) && !(vs.lessonMaterial?.contents != null &&
					vs.lessonMaterial!!.contents.size == vs.scrollPosition + 1)
		)

		vs.isLoading.setValue(
			(vs.selectedQuiz.value != null || vs.selectedMaterial.value != null ||
					(vs.selectedLesson.value != null && vs.playerMode?.isCancelButtonVisible == true)) &&
					(!isReducedSpacing || !UULAApp.isTablet())
		)

		vs.isQuizVisible.setValue(
			(vs.selectedQuiz.value != null || vs.selectedMaterial.value != null ||
					(vs.selectedLesson.value != null && vs.playerMode?.isActionsVisible == true)) &&
					(!isReducedSpacing || !UULAApp.isTablet())
		)
		return vs
	}

	fun setCurrentContent(vs: LessonContentViewModel, lesson: CourseVideo?) {
		vs.currentTitle = null
		// videoLoaded is written into the outgoing lesson here, so this block must run before
		// selectedLesson changes below.
		vs.selectedLesson.value?.let { currentVideo ->
			currentVideo.progress?.let { progress ->
				progress.seconds = vs.videoLoaded
			}

			// Update page events
			val hasProgress = vs.pageEvents.value
			// The value is only set when it differs from the current one.
			if (hasProgress != vs.videoLoaded) {
				vs.pageEvents.setValue(vs.videoLoaded)
			}
		}
		vs.selectedLesson.setValue(lesson)
	}

}
