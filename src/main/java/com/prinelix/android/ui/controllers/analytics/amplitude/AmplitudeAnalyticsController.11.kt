/*
 * Each override builds a new Ampli event, sets its event type string and a property map, and
 * passes it to ampli.track. Screen context comes from the base class: most methods take "previous
 * source screen" from currentScreenName() and "source screen" from resolveScreenName(), while the
 * two sign-in screens read theirs from getStartAppWrapperNavigation(). App-side enums and filters
 * are turned into Ampli enum values by exhaustive when expressions. Optional properties are added
 * by spreading either a one-pair array or an empty one. h1 is the only method that returns data:
 * the current session id as text.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.amplitude.ampli.ChangeCoursesFilter
import com.amplitude.ampli.EnterYourNameScreenView
import com.amplitude.ampli.FriendsTooltipView
import com.amplitude.ampli.LessonVideoFullScreenOpen
import com.amplitude.ampli.LessonVideoSpeedChange
import com.amplitude.ampli.OpenBundleReminder
import com.amplitude.ampli.OpenResponseResultScreenView
import com.amplitude.ampli.PracticeCenterScreenView
import com.amplitude.ampli.QuestionAnswer
import com.amplitude.ampli.ShopFilterChoose
import com.amplitude.ampli.StatisticsTourTooltipView
import com.amplitude.ampli.StoryChallengeFinish
import com.amplitude.ampli.UnifiedPracticeLockedToastView
import com.amplitude.ampli.VerificationCodeScreenView
import com.amplitude.ampli.VideoSeparatePageView
import com.amplitude.ampli.ampli
import com.prinelix.android.models.home.BundleReminder
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsCoursesFilter
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsVideoSpeed
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.screens.home.main.domain.entity.HomeEntity
import java.time.LocalDateTime

// Sends screen views and user selections to Amplitude through the Ampli client.
class AmplitudeAnalyticsController : BaseAnalyticsController(), IAnalyticsController {
    /**
     * Both screen values come from the same start-app wrapper navigation. The previous screen goes
     * through navigationScreenName and the current one through resolveScreenName, instead of the
     * currentScreenName/resolveScreenName pair used elsewhere.
     */
    override fun g7() {
        val previousSourceScreen = navigationScreenName(getStartAppWrapperNavigation())
        val sourceScreen = resolveScreenName(getStartAppWrapperNavigation())
        val event = EnterYourNameScreenView()
        event.eventType = "Enter your name screen view"
        // The map replaces any properties the event held before. Its string keys are the exact
        // property names that are sent.
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun i7() {
        // Only the current screen is recorded here. No "previous source screen" key is added,
        // unlike in g7.
        val sourceScreen = resolveScreenName(getStartAppWrapperNavigation())
        val event = VerificationCodeScreenView()
        event.eventType = "Verification code screen view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun i6() {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = FriendsTooltipView()
        event.eventType = "Friends tooltip view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun h4(
        correct: Boolean,
        fixingMistakes: Boolean,
        practiceType: QuizPracticeType,
        questionId: String,
        questionType: QuestionAnswer.QuestionType,
        type: QuestionAnswer.AnimationType?,
    ) {
        // Because this when is used as an expression over QuizPracticeType, adding a new practice
        // type stops compilation until it gets an Ampli mapping here. For example, EXAM_SIMULATOR
        // maps to QuestionAnswer.PracticeType.EXAM_SIMULATOR and sends its value string.
        val answerPracticeType = when (practiceType) {
            QuizPracticeType.QUIZ -> QuestionAnswer.PracticeType.QUIZ
            QuizPracticeType.STORY_CHALLENGE -> QuestionAnswer.PracticeType.STORY_CHALLENGE
            QuizPracticeType.PRACTICE_CENTER -> QuestionAnswer.PracticeType.PRACTICE_CENTER
            QuizPracticeType.PRACTICE_AFTER_VIDEO -> QuestionAnswer.PracticeType.PRACTICE_AFTER_VIDEO
            QuizPracticeType.UNIFIED_PRACTICE -> QuestionAnswer.PracticeType.UNIFIED_PRACTICE
            QuizPracticeType.EXAM_SIMULATOR -> QuestionAnswer.PracticeType.EXAM_SIMULATOR
        }
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = QuestionAnswer()
        event.eventType = "Question answer"
        event.eventProperties = mutableMapOf<String, Any?>(
            *(if (type != null) arrayOf("animation type" to type.value) else arrayOf()),
            "is correct answer" to correct,
            "is fixing mistakes" to fixingMistakes,
            "practice type" to answerPracticeType.value,
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "question type" to questionType.value,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun h0(count: Int, total: Int, storyId: String?) {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = StoryChallengeFinish()
        event.eventType = "Story challenge finish"
        // Both counts are sent unchanged, without comparing them; for 3 of 5 the map holds 3 and
        // 5. A null storyId stays in the map as a "story id" entry with a null value.
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "questions answered correctly" to count,
            "source screen" to sourceScreen,
            "story id" to storyId,
            "total questions count" to total,
        )
        ampli.track(event)
    }

    override fun i3(reminder: BundleReminder) {
        val bundle = reminder.bundle
        val bundleId = bundle.id
        // isAfter is strict, so a reminder whose expiresOn equals the current local time still
        // counts as not expired. The comparison uses the device's local date-time with no zone.
        val expired = LocalDateTime.now().isAfter(reminder.expiresOn)
        // The day count comes from HomeEntity and is calculated apart from the expired flag above,
        // so both values are sent side by side as computed.
        val expiredInDays = HomeEntity.daysUntilReminder(reminder)
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = OpenBundleReminder()
        event.eventType = "Open bundle reminder"
        val bundleName = bundle.name
        event.eventProperties = mutableMapOf<String, Any?>(
            "bundle id" to bundleId,
            *(if (bundleName != null) arrayOf("bundle name" to bundleName) else arrayOf()),
            "expire in days" to expiredInDays,
            "expired" to expired,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun h(courseId: String?, courseName: String?) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = UnifiedPracticeLockedToastView()
        event.eventType = "Unified practice locked toast view"
        // A null courseId or courseName stays in the map as a null entry rather than being
        // dropped.
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseName,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun k(filter: AnalyticsCoursesFilter) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        // This when must cover every AnalyticsCoursesFilter case, so a new filter needs a matching
        // ChangeCoursesFilter.Filter here before the code compiles.
        val coursesFilter = when (filter) {
            AnalyticsCoursesFilter.All -> ChangeCoursesFilter.Filter.ALL
            AnalyticsCoursesFilter.Aptitude -> ChangeCoursesFilter.Filter.APTITUDE
        }
        val event = ChangeCoursesFilter()
        event.eventType = "Change courses filter"
        event.eventProperties = mutableMapOf<String, Any?>(
            "filter" to coursesFilter.value,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun j4(courseId: String, courseName: String, lessonId: String, practiceLevel: PracticeCenterLevel) {
        // Each of the four practice-center levels maps one-to-one onto the Ampli PracticeLevel,
        // and only the level's value string is sent.
        val level = when (practiceLevel) {
            PracticeCenterLevel.Noob -> PracticeCenterScreenView.PracticeLevel.NOOB
            PracticeCenterLevel.Sweet -> PracticeCenterScreenView.PracticeLevel.SWEET
            PracticeCenterLevel.Hero -> PracticeCenterScreenView.PracticeLevel.HERO
            PracticeCenterLevel.Legend -> PracticeCenterScreenView.PracticeLevel.LEGEND
        }
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = PracticeCenterScreenView()
        event.eventType = "Practice center screen view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "practice level" to level.value,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun g2(videoId: String?) {
        val sourceScreen = resolveScreenName()
        val event = VideoSeparatePageView()
        event.eventType = "Video separate page view"
        // Only the current screen and the video id are tracked. A null videoId is kept as a null
        // entry.
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to sourceScreen,
            "video id" to videoId,
        )
        ampli.track(event)
    }

    override fun g6(questionId: String?, feedback: String?, correct: Boolean) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = OpenResponseResultScreenView()
        event.eventType = "Open response result screen view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "answer correct" to correct,
            *(if (feedback != null) arrayOf("feedback from ai" to feedback) else arrayOf()),
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * The filter already arrives as an Ampli enum, so its value is sent without any mapping step.
     */
    override fun h2(filter: ShopFilterChoose.ShopFilterName) {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = ShopFilterChoose()
        event.eventType = "Shop filter choose"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "shop filter name" to filter.value,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun h1(): String? {
        // Returns null when the Ampli client has not been set, so callers must handle a missing
        // session id.
        val client: com.amplitude.core.Amplitude = ampli.client ?: return null
        // The cast requires the client's timeline to be the Android Timeline; any other timeline
        // type throws ClassCastException here. The session id is returned as its string form.
        return (client.timeline as com.amplitude.android.Timeline).sessionId.toString()
    }

    /**
     * The count argument is reported under the "step" key.
     */
    override fun g4(count: Int) {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = StatisticsTourTooltipView()
        event.eventType = "Statistics tour tooltip view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "step" to count,
        )
        ampli.track(event)
    }

    override fun j5(
        grade: String?,
        course: String?,
        subStatus: AnalyticsSubscriptionStatus,
        lessonId: String?,
        contentName: String,
        speed: AnalyticsVideoSpeed
    ) {
        // Grade is never null in the map, because a missing grade is replaced before sending.
        // Course and lessonId, on the other hand, may go out as null entries.
        val gradeValue = grade ?: ""
        // Status and speed come from wrapper objects and can be null. Each one is added only when
        // present, through the spreads at the end of the map.
        val status = subStatus.status
        val speedValue = speed.speed
        val sourceScreen = resolveScreenName()
        val event = LessonVideoSpeedChange()
        event.eventType = "Lesson video speed change"
        event.eventProperties = mutableMapOf<String, Any?>(
            "content name" to contentName,
            "course" to course,
            "grade" to gradeValue,
            "lesson id" to lessonId,
            "source screen" to sourceScreen,
            *(if (speedValue != null) arrayOf("speed" to speedValue) else arrayOf()),
            *(if (status != null) arrayOf("subscription status" to status) else arrayOf()),
        )
        ampli.track(event)
    }

    /**
     * This builds the same properties as j5 minus speed, so changes to the shared keys or the
     * grade and status handling should be made in both methods.
     */
    override fun g0(grade: String?, course: String?, subStatus: AnalyticsSubscriptionStatus, lessonId: String?, contentName: String) {
        val gradeValue = grade ?: ""
        val status = subStatus.status
        val sourceScreen = resolveScreenName()
        val event = LessonVideoFullScreenOpen()
        event.eventType = "Lesson video full screen open"
        event.eventProperties = mutableMapOf<String, Any?>(
            "content name" to contentName,
            "course" to course,
            "grade" to gradeValue,
            "lesson id" to lessonId,
            "source screen" to sourceScreen,
            *(if (status != null) arrayOf("subscription status" to status) else arrayOf()),
        )
        ampli.track(event)
    }
}
