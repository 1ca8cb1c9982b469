/*
 * Turns the app's analytics callbacks into typed Amplitude Ampli events and passes each one to the
 * shared ampli instance. Every tracking method follows the same path. It maps app-side enums and
 * nullable arguments onto the event's own enum values and plain property values. It then asks the
 * inherited BaseAnalyticsController helpers for the source and previous screen names. Finally it
 * fills a fresh event object's type string and property map and calls ampli.track. Optional values
 * are either dropped from the map or replaced with defaults, depending on the event.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.amplitude.ampli.AppLandingScreenView
import com.amplitude.ampli.CalendarFilterChoose
import com.amplitude.ampli.EventScreenView
import com.amplitude.ampli.PracticeCenterAnswerQuestions
import com.amplitude.ampli.ProfileScreenView
import com.amplitude.ampli.PushNotificationsRequestView
import com.amplitude.ampli.PushNotificationsSystemRequestView
import com.amplitude.ampli.QuestionInVideoRewatch
import com.amplitude.ampli.QuizFinish
import com.amplitude.ampli.QuizFixMistakes
import com.amplitude.ampli.ShareStoryClick
import com.amplitude.ampli.StoryQuestionAnswer
import com.amplitude.ampli.TermsScreenView
import com.amplitude.ampli.ampli
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.models.calendar.CalendarStreamStatus
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus
import com.prinelix.android.ui.controllers.analytics.domain.dto.FixMistakesButtonLocationAnalytics
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController

// Sends screen and feature events to Amplitude.
class AmplitudeAnalyticsController(private val localeUtil: LocaleUtil) : BaseAnalyticsController(), IAnalyticsController {
    /**
     * Sends the terms-screen view event, with the source screen resolved from the start-app
     * wrapper navigation rather than from the general current screen.
     */
    override fun trackReady() {
        val source = resolveScreenName(getStartAppWrapperNavigation())
        val event = TermsScreenView()
        event.eventType = "Terms screen view"
        // The map is built fresh on every call, and eventType and eventProperties are set directly
        // on the event object before it is tracked.
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to source
        )
        ampli.track(event)
    }

    /**
     * Sends the app-landing view event, with both screen values read from the same start-app
     * wrapper navigation: one through resolveScreenName and the other through
     * navigationScreenName.
     */
    override fun trackPlayerStart() {
        val source = resolveScreenName(getStartAppWrapperNavigation())
        val previousSource = navigationScreenName(getStartAppWrapperNavigation())
        val event = AppLandingScreenView()
        event.eventType = "App landing screen view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSource,
            "source screen" to source
        )
        ampli.track(event)
    }

    override fun trackTooltipShown(storyId: String?) {
        // Reads the source from the profile navigation through resolveScreenNameOrDefault, not the
        // plain resolver that most other methods here use.
        val source = resolveScreenNameOrDefault(getProfileNavigation())
        val event = ShareStoryClick()
        event.eventType = "Share story click"
        // storyId is stored even when it is null, so the "story id" key is always present, unlike
        // the optional keys in the quiz events further down.
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to source,
            "story id" to storyId
        )
        ampli.track(event)
    }

    override fun trackPhotoUpload() {
        val source = resolveScreenNameOrDefault(getProfileNavigation())
        val event = ProfileScreenView()
        event.eventType = "Profile screen view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to source
        )
        ampli.track(event)
    }

    override fun trackFixMistakes(quizId: String?, buttonLocation: FixMistakesButtonLocationAnalytics) {
        val source = resolveScreenName()
        // This when has no else branch, so adding a value to FixMistakesButtonLocationAnalytics
        // stops this from compiling until the new value is mapped.
        val location = when (buttonLocation) {
            FixMistakesButtonLocationAnalytics.QUIZ_RESULT -> QuizFixMistakes.ButtonLocation.QUIZ_RESULT
            FixMistakesButtonLocationAnalytics.UNIFIED_PRACTICE -> QuizFixMistakes.ButtonLocation.UNIFIED_PRACTICE
        }
        val event = QuizFixMistakes()
        event.eventType = "Quiz fix mistakes"
        // A null quizId spreads an empty array, so the key is left out entirely instead of being
        // sent as null. With quizId = null the map holds only "button location" and "source
        // screen". mutableMapOf keeps the keys in the order written.
        event.eventProperties = mutableMapOf<String, Any?>(
            "button location" to location.value,
            *(if (quizId != null) arrayOf<Pair<String, Any?>>("quiz id" to quizId) else arrayOf()),
            "source screen" to source
        )
        ampli.track(event)
    }

    override fun trackTagsSet(filters: Set<CalendarEventKind>) {
        val source = resolveScreenName()
        val previousSource = currentScreenName()
        // Each filter is sent by its enum constant name, in the set's iteration order. An empty
        // set gives an empty array rather than dropping the key.
        val calendarFilters = filters.map { it.name }.toTypedArray()
        val event = CalendarFilterChoose()
        event.eventType = "Calendar filter choose"
        event.eventProperties = mutableMapOf<String, Any?>(
            "calendar filters" to calendarFilters,
            "previous source screen" to previousSource,
            "source screen" to source
        )
        ampli.track(event)
    }

    override fun trackCalendarEventUpdate(
        eventId: String,
        eventType: CalendarEventKind,
        freeStream: Boolean?,
        microphoneEnabled: Boolean?,
        recordAvailable: Boolean?,
        status: CalendarStreamStatus?
    ) {
        // A null freeStream is reported as false, so "free stream" is always a Boolean.
        val freeStreamValue = freeStream == true
        // Only LIVE and TEST get their own event types; every other calendar event kind falls
        // through to PERSONAL.
        val type = when (eventType) {
            CalendarEventKind.LIVE -> EventScreenView.EventType.LIVE
            CalendarEventKind.TEST -> EventScreenView.EventType.TEST
            else -> EventScreenView.EventType.PERSONAL
        }
        // status is nullable, so the else branch also catches null: a null status or any status
        // other than the two listed is reported as LIVE_SCHEDULED.
        val streamStatus = when (status) {
            CalendarStreamStatus.LIVE_NOW -> EventScreenView.StreamStatus.LIVE_NOW
            CalendarStreamStatus.LIVE_HAS_ENDED -> EventScreenView.StreamStatus.LIVE_HAS_ENDED
            else -> EventScreenView.StreamStatus.LIVE_SCHEDULED
        }
        val previousSource = currentScreenName()
        val source = resolveScreenName()
        val event = EventScreenView()
        event.eventType = "Event screen view"
        // "microphone enabled" and "record available" are left out when null, while freeStream is
        // defaulted instead. For example, freeStream = null, microphoneEnabled = true and
        // recordAvailable = null sends "free stream" = false and "microphone enabled" = true, with
        // no "record available" key.
        event.eventProperties = mutableMapOf<String, Any?>(
            "event id" to eventId,
            "event type" to type.value,
            "free stream" to freeStreamValue,
            *(if (microphoneEnabled != null) arrayOf<Pair<String, Any?>>("microphone enabled" to microphoneEnabled) else arrayOf()),
            "previous source screen" to previousSource,
            *(if (recordAvailable != null) arrayOf<Pair<String, Any?>>("record available" to recordAvailable) else arrayOf()),
            "source screen" to source,
            "stream status" to streamStatus.value
        )
        ampli.track(event)
    }

    override fun trackPracticeLevelCompleted(
        courseId: String,
        courseName: String,
        lessonId: String,
        practiceLevel: PracticeCenterLevel
    ) {
        // Maps each of the four practice levels to its event enum; the enum's value string is what
        // goes into the map.
        val practice = when (practiceLevel) {
            PracticeCenterLevel.Noob -> PracticeCenterAnswerQuestions.PracticeLevel.NOOB
            PracticeCenterLevel.Sweet -> PracticeCenterAnswerQuestions.PracticeLevel.SWEET
            PracticeCenterLevel.Hero -> PracticeCenterAnswerQuestions.PracticeLevel.HERO
            PracticeCenterLevel.Legend -> PracticeCenterAnswerQuestions.PracticeLevel.LEGEND
        }
        val previousSource = currentScreenName()
        val source = resolveScreenName()
        val event = PracticeCenterAnswerQuestions()
        event.eventType = "Practice center answer questions"
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "practice level" to practice.value,
            "previous source screen" to previousSource,
            "source screen" to source
        )
        ampli.track(event)
    }

    /**
     * Sends "Question in video rewatch". The nullable content, course and lesson ids are kept as
     * keys even when null; only questionId is required.
     */
    override fun trackExtraInfo(contentId: String?, courseId: String?, courseName: String?, lessonId: String?, questionId: String) {
        val source = resolveScreenName()
        val previousSource = currentScreenName()
        val event = QuestionInVideoRewatch()
        event.eventType = "Question in video rewatch"
        event.eventProperties = mutableMapOf<String, Any?>(
            "content id" to contentId,
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "previous source screen" to previousSource,
            "question id" to questionId,
            "source screen" to source
        )
        ampli.track(event)
    }

    /**
     * Sends "Story question answer" with the answer text and question title exactly as passed in.
     */
    override fun trackProgressView(storyId: String, storyQuestionAnswerText: String, storyQuestionTitle: String) {
        val previousSource = currentScreenName()
        val source = resolveScreenName()
        val event = StoryQuestionAnswer()
        event.eventType = "Story question answer"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSource,
            "source screen" to source,
            "story id" to storyId,
            "story question answer text" to storyQuestionAnswerText,
            "story question title" to storyQuestionTitle
        )
        ampli.track(event)
    }

    override fun trackQuizResult(
        course: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        practiceType: QuizPracticeType,
        lessonId: String?,
        quizId: String?,
        quizName: String?,
        timeout: Boolean,
        mark: String?,
        correctScore: Int?,
        duration: Int?,
        courseId: String?
    ) {
        // Nullable text arguments become empty strings, so "course", "lesson id", "quiz id",
        // "mark" and "quiz name" are always strings. courseId, by contrast, is passed through
        // unchanged and may be null.
        val courseValue = course.orEmpty()
        val status = subscriptionStatus.status
        val type = when (practiceType) {
            QuizPracticeType.QUIZ -> QuizFinish.PracticeType.QUIZ
            QuizPracticeType.STORY_CHALLENGE -> QuizFinish.PracticeType.STORY_CHALLENGE
            QuizPracticeType.PRACTICE_CENTER -> QuizFinish.PracticeType.PRACTICE_CENTER
            QuizPracticeType.PRACTICE_AFTER_VIDEO -> QuizFinish.PracticeType.PRACTICE_AFTER_VIDEO
            QuizPracticeType.UNIFIED_PRACTICE -> QuizFinish.PracticeType.UNIFIED_PRACTICE
            QuizPracticeType.EXAM_SIMULATOR -> QuizFinish.PracticeType.EXAM_SIMULATOR
        }
        val lessonIdValue = lessonId.orEmpty()
        val quizIdValue = quizId.orEmpty()
        // A timeout is reported as TIMEOUT; any other ending is reported as FINISH.
        val finishType = if (timeout) QuizFinish.FinishType.TIMEOUT else QuizFinish.FinishType.FINISH
        val markValue = mark.orEmpty()
        // Numeric values are widened to Double, so correctScore 7 becomes 7.0. A null stays null,
        // which makes the matching key drop out of the map below.
        val correctScoreValue = correctScore?.toDouble()
        val durationValue = duration?.toDouble()
        val source = resolveScreenName()
        val previousSource = currentScreenName()
        val quizNameValue = quizName.orEmpty()
        val event = QuizFinish()
        event.eventType = "Quiz finish"
        // Three keys are conditional: "correct score" and "duration" are omitted when null, and
        // "subscription status" is omitted when subscriptionStatus.status is null. For
        // correctScore = null, duration = 90 and a null status, the map carries "duration" = 90.0
        // and neither of the other two keys.
        event.eventProperties = mutableMapOf<String, Any?>(
            *(if (correctScoreValue != null) arrayOf<Pair<String, Any?>>("correct score" to correctScoreValue) else arrayOf()),
            "course" to courseValue,
            "course id" to courseId,
            *(if (durationValue != null) arrayOf<Pair<String, Any?>>("duration" to durationValue) else arrayOf()),
            "finish type" to finishType.value,
            "lesson id" to lessonIdValue,
            "mark" to markValue,
            "practice type" to type.value,
            "previous source screen" to previousSource,
            "quiz id" to quizIdValue,
            "quiz name" to quizNameValue,
            "source screen" to source,
            *(if (status != null) arrayOf<Pair<String, Any?>>("subscription status" to status) else arrayOf())
        )
        ampli.track(event)
    }

    /**
     * Returns null unless ampli.b and its m are both non-null. Otherwise the result is read
     * through the c().a.a().b chain on that same client.
     */
    override fun getAnonymousId(): String? {
        val client = ampli.b
        if (client != null && client.m != null) {
            return client.c().a.a().b
        }
        return null
    }

    override fun trackPushPermissionRequest(source: PushPermissionRequestSource) {
        // Maps the request source onto the event's title: the comment-sent dialog gives
        // QUESTION_SENT, and the push-permission dialog gives LETS_TURN_ON_NOTIFICATIONS.
        val title = when (source) {
            PushPermissionRequestSource.CommentSentDialog -> PushNotificationsRequestView.Title.QUESTION_SENT
            PushPermissionRequestSource.PushPermissionDialog -> PushNotificationsRequestView.Title.LETS_TURN_ON_NOTIFICATIONS
        }
        val sourceScreen = resolveScreenName()
        val event = PushNotificationsRequestView()
        event.eventType = "Push notifications request view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to sourceScreen,
            "title" to title.value
        )
        ampli.track(event)
    }

    /**
     * Sends the system push-notification request view event, which carries only the source screen.
     */
    override fun trackPermissionDenied() {
        val source = resolveScreenName()
        val event = PushNotificationsSystemRequestView()
        event.eventType = "Push notifications system request view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to source
        )
        ampli.track(event)
    }
}
