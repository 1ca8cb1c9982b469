/*
 * Turns a lesson's contents into three progress slots on the shared state: offline items, videos
 * and short quizzes. updateProgress first calls ProgressFormatter with zero counts. For each kind
 * it then filters contents by which fragment is present, counts the finished ones, and derives a
 * percent, a current/total label and two resource values from those counts. It publishes the
 * lesson last, so observers of lessonStatus see the slots already filled. resourceUtils is
 * lateinit and must be set before updateProgress runs.
 */
package lesson2

import app.common2.ResourceHelper
import app.graphql.Lesson
import app.graphql.input.CompletionStatus
import app.graphql.input.CourseProgressStatus
import app.graphql.input.ProgressState
import app.progress2.ProgressFormatter
import app.ui.dialog.BaseViewModel

abstract class LessonStatusViewModel<VS : LessonStatusState>: BaseViewModel<VS>() {

    lateinit var resourceUtils: ResourceHelper

    open fun updateProgress(lesson: Lesson?) = with(state) {

        // These zero-count calls run before any count is known, and the slot assignments below
        // come after them.
        ProgressFormatter.applySecondaryProgress(this, resourceUtils, 0, 0)

        ProgressFormatter.applyPrimaryProgress(this, resourceUtils, 0, 0)

        ProgressFormatter.applyTertiaryProgress(this, resourceUtils, 0, 0)

        // A null lesson or null contents leaves this null, so both counts fall back to 0 and
        // firstPercent becomes 0f.
        val offlineContents = lesson?.contents?.filter {
            it.fragments.drabeRex != null
        }

        val offlineLessonsCount = offlineContents?.size ?: 0

        // Only COMPLETED counts as done for offline items, and a broken progress chain counts as
        // not done.
        val completedOfflineLessons = offlineContents?.count { content ->
            val drabeRexProgress =
                content.fragments.drabeRex?.progress?.fragments?.drabeRexProgress
            drabeRexProgress?.status == CompletionStatus.COMPLETED
        } ?: 0

        // Guards against division by zero. For example, 3 of 4 completed gives 0.75 * 100 = 75f.
        firstPercent = if (offlineLessonsCount == 0) 0f else {
            (completedOfflineLessons.toFloat() / offlineLessonsCount.toFloat()) * 100
        }

        firstLabel = ProgressFormatter.formatFraction(
            current = completedOfflineLessons,
            total = offlineLessonsCount
        )

        firstTextRes = ProgressFormatter.primaryTextColor(resourceUtils,
            total = offlineLessonsCount)

        firstColorRes = ProgressFormatter.secondaryTextColor(resourceUtils,
            total = offlineLessonsCount)

        val videoContents = lesson?.contents?.filter {
            it.fragments.video != null
        }

        val videoLessonsCount = videoContents?.size ?: 0

        // Unlike offline items, a video counts when it is PARTIALLY or COMPLETED, so a started
        // video already adds to the done count.
        val completedVideoLessons = videoContents?.count { content ->
            content.fragments.video?.progress?.fragments?.videoProgress?.status == CourseProgressStatus.PARTIALLY
                    || content.fragments.video?.progress?.fragments?.videoProgress?.status == CourseProgressStatus.COMPLETED
        } ?: 0

        secondPercent = if (videoLessonsCount == 0) 0f else {
            (completedVideoLessons.toFloat() / videoLessonsCount.toFloat()) * 100
        }

        secondLabel = ProgressFormatter.formatFraction(
            current = completedVideoLessons,
            total = videoLessonsCount
        )

        secondTextRes = ProgressFormatter.primaryTextColor(resourceUtils,
            total = videoLessonsCount)

        secondColorRes = ProgressFormatter.secondaryTextColor(resourceUtils,
            total = videoLessonsCount)

        val shortQuizContents = lesson?.contents?.filter {
            it.fragments.shortQuiz != null
        }

        val shortQuizCount = shortQuizContents?.size ?: 0

        // Quizzes follow the video rule, counting PARTIALLY or COMPLETED, but compare against
        // ProgressState instead.
        val completedShortQuizes = shortQuizContents?.count { content ->
            content.fragments.shortQuiz?.progress?.fragments?.quizProgress?.status == ProgressState.PARTIALLY
                    || content.fragments.shortQuiz?.progress?.fragments?.quizProgress?.status == ProgressState.COMPLETED
        } ?: 0

        thirdPercent = if (shortQuizCount == 0) 0f else {
            (completedShortQuizes.toFloat() / shortQuizCount.toFloat()) * 100
        }

        thirdLabel = ProgressFormatter.formatFraction(
            current = completedShortQuizes,
            total = shortQuizCount
        )

        thirdTextRes = ProgressFormatter.primaryTextColor(resourceUtils,
            total = shortQuizCount)

        thirdColorRes = ProgressFormatter.secondaryTextColor(resourceUtils,
            total = shortQuizCount)

        // This is set last so lessonStatus observers are notified after every slot is assigned.
        // Setting MutableLiveData.value must happen on the main thread.
        lessonStatus.value = lesson
    }
}
