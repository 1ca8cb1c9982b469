/*
 * Turns the app's analytics calls into typed Amplitude Ampli events and sends each through the
 * shared ampli instance. Every override maps domain enums to the matching Ampli enum, gets the
 * current and previous screen names from helpers inherited from BaseAnalyticsController, builds an
 * event with a fixed event type and a property map, and calls ampli.track. Optional values are
 * spread into the map only when non-null, so those keys are left out. Values put in directly are
 * sent even when null. Nothing is stored between calls, so the methods can be called in any order.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.amplitude.ampli.AnswerFeedbackSubmit
import com.amplitude.ampli.CourseMaterialsTabClick
import com.amplitude.ampli.GraduationSwitchToPreviousGradeClick
import com.amplitude.ampli.LoginError
import com.amplitude.ampli.MatchingPairsCardsFinish
import com.amplitude.ampli.MatchingPairsTutorialTooltipView
import com.amplitude.ampli.OpenResponseAiFeedbackRate
import com.amplitude.ampli.PracticeCenterOpenQuestion
import com.amplitude.ampli.PushNotificationClick
import com.amplitude.ampli.PushNotificationsSystemRequestAnswer
import com.amplitude.ampli.SearchResultsView
import com.amplitude.ampli.ShopDepartmentChoose
import com.amplitude.ampli.ShopLevelChoose
import com.amplitude.ampli.SingleQuestionView
import com.amplitude.ampli.ampli
import com.amplitude.android.Amplitude
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.models.notifications.PushNotificationClickEvent
import com.prinelix.android.models.search.SearchQueryType
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus
import com.prinelix.android.ui.controllers.analytics.domain.dto.LoginType
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionPillEnum

/**
 * Implements IAnalyticsController on top of BaseAnalyticsController, which supplies the
 * screen-name helpers. In the shown methods, userInteractor is read only by trackBannerTap to look
 * up the user's country.
 */
class AmplitudeAnalyticsController(
    private val localeUtil: LocaleUtil,
    private val userInteractor: UserInteractor,
    private val amplitude: Amplitude,
) : BaseAnalyticsController(), IAnalyticsController {
    /**
     * Sends a "Course materials tab click" event: the track state picks the tab name, and the
     * subscription status is mapped to its Ampli value.
     */
    override fun trackFastTrackProgress(
        courseId: String,
        courseName: String,
        fastTrackId: String?,
        semesterName: String,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        fastTrackName: String?,
        state: FastTrackState.TrackState,
    ) {
        // This when is used as an expression over an enum, so it must cover every case; adding a
        // TrackState constant stops compilation until it is mapped here.
        val tabName = when (state) {
            FastTrackState.TrackState.ALL_MATERIALS -> CourseMaterialsTabClick.TabName.ALL_MATERIALS
            FastTrackState.TrackState.FAST_TRACKS -> CourseMaterialsTabClick.TabName.FAST_TRACKS
        }
        val screenName = resolveScreenName()
        val status = when (subscriptionStatus) {
            AnalyticsSubscriptionStatus.ACTIVE -> CourseMaterialsTabClick.SubscriptionStatus.ACTIVE
            AnalyticsSubscriptionStatus.EXPIRED -> CourseMaterialsTabClick.SubscriptionStatus.EXPIRED
            AnalyticsSubscriptionStatus.FREE -> CourseMaterialsTabClick.SubscriptionStatus.FREE
        }

        val event = CourseMaterialsTabClick()
        event.eventType = "Course materials tab click"
        // mutableMapOf takes vararg pairs, and each spread array adds one pair or none. With both
        // fast-track values null the map has 6 keys; with both present it has 8.
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseName,
            *(if (fastTrackId != null) arrayOf("fast track id" to fastTrackId) else arrayOf()),
            *(if (fastTrackName != null) arrayOf("fast track name" to fastTrackName) else arrayOf()),
            "semester name" to semesterName,
            "source screen" to screenName,
            "subscription status" to status.value,
            "tab name" to tabName.value,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Shop department choose" event. department and education are optional keys, while
     * grade and both screen names are always present.
     */
    override fun trackGenericEvent(
        grade: String?,
        department: String?,
        education: String?,
        sourceScreen: String?
    ) {
        // A null grade becomes an empty string, so the "grade" key is always sent.
        val gradeValue = grade ?: ""
        // A caller-supplied screen name takes priority, and the resolved current screen is used
        // only when sourceScreen is null.
        val screenName = sourceScreen ?: resolveScreenName()
        // The previous screen comes from getFallbackScreenName here, not from getCurrentScreenName
        // as in most other methods.
        val previousSourceScreen = getFallbackScreenName()

        val event = ShopDepartmentChoose()
        event.eventType = "Shop department choose"
        event.eventProperties = mutableMapOf<String, Any?>(
            *(if (department != null) arrayOf("department" to department) else arrayOf()),
            *(if (education != null) arrayOf("education" to education) else arrayOf()),
            "grade" to gradeValue,
            "previous source screen" to previousSourceScreen,
            "source screen" to screenName,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Login error" event, with both screen names resolved against
     * startAppWrapperNavigation instead of the default navigation.
     */
    override fun trackLoginFailed(loginType: LoginType, e: ApiError) {

        // This local shadows the parameter, so from here on loginType is the converted, nullable
        // Ampli value. When the conversion gives null, the "login type" key is left out.
        val loginType = loginType.toLoginErrorType()
        val sourceScreen = resolveScreenName(navigationCurrentScreen = startAppWrapperNavigation)
        val prevSourceScreen = navigationScreenName(screenNavigation = startAppWrapperNavigation)
        // The error text comes from the inherited getErrorMessage helper applied to the ApiError.
        val errorMessage = getErrorMessage(e)

        val event = LoginError()
        event.eventType = "Login error"
        event.eventProperties = mutableMapOf<String, Any?>(
            "error" to errorMessage,
            *(if (loginType != null) arrayOf("login type" to loginType.value) else arrayOf()),
            "previous source screen" to prevSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends an "Open response AI feedback rate" event that records whether the user liked the
     * answer to the given question.
     */
    override fun trackFeatureFlag(questionId: String, didUserLikeAnswer: Boolean) {
        val sourceScreen = resolveScreenName()
        // The source screen comes from resolveScreenName and the previous one from
        // getCurrentScreenName, the pairing most methods here use.
        val previousSourceScreen = getCurrentScreenName()

        val event = OpenResponseAiFeedbackRate()
        event.eventType = "Open response AI feedback rate"
        event.eventProperties = mutableMapOf<String, Any?>(
            "did user like answer" to didUserLikeAnswer,
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Practice center open question" event. Every argument is non-null, so the map always
     * has exactly six keys.
     */
    override fun trackCardAction(courseId: String, courseName: String, lessonId: String, questionId: String) {
        val previousSourceScreen = getCurrentScreenName()
        val sourceScreen = resolveScreenName()

        val event = PracticeCenterOpenQuestion()
        event.eventType = "Practice center open question"
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Graduation switch to previous grade click" event.
     */
    override fun trackPaywallShown(previousGrade: String?) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = getCurrentScreenName()

        val event = GraduationSwitchToPreviousGradeClick()
        event.eventType = "Graduation switch to previous grade click"
        // previousGrade is added without a null check, so a null grade is sent as a null value,
        // not left out.
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous grade" to previousGrade,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Matching pairs cards finish" event with the total pair count.
     */
    override fun trackRatingPrompt(totalPairsCount: Int, collectionId: String?, courseName: String?) {
        val previousSourceScreen = getCurrentScreenName()
        val sourceScreen = resolveScreenName()

        val event = MatchingPairsCardsFinish()
        event.eventType = "Matching pairs cards finish"
        // collectionId is always added, even when null, while courseName is added only when
        // non-null.
        event.eventProperties = mutableMapOf<String, Any?>(
            "collection id" to collectionId,
            *(if (courseName != null) arrayOf("course name" to courseName) else arrayOf()),
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "total pairs count" to totalPairsCount,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Push notifications system request answer" event recording whether the user allowed
     * push notifications.
     */
    override fun trackNotificationsToggle(allowPushNotifications: Boolean) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = getCurrentScreenName()

        val event = PushNotificationsSystemRequestAnswer()
        event.eventType = "Push notifications system request answer"
        event.eventProperties = mutableMapOf<String, Any?>(
            "allow push notifications" to allowPushNotifications,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Push notification click" event. The domain notification type maps one-to-one onto
     * the Ampli enum, and the exhaustive when fails to compile if a constant is added to either
     * side without a match.
     */
    override fun trackNotificationClick(notificationType: PushNotificationClickEvent.NotificationType, deeplinkUrl: String?) {
        val pushNotificationType = when (notificationType) {
            PushNotificationClickEvent.NotificationType.STUDY_REMINDER -> PushNotificationClick.NotificationType.STUDY_REMINDER
            PushNotificationClickEvent.NotificationType.STREAK_REMINDER -> PushNotificationClick.NotificationType.STREAK_REMINDER
            PushNotificationClickEvent.NotificationType.ZERO_FREEZES_LEFT -> PushNotificationClick.NotificationType.ZERO_FREEZES_LEFT
            PushNotificationClickEvent.NotificationType.NEW_STORY -> PushNotificationClick.NotificationType.NEW_STORY
            PushNotificationClickEvent.NotificationType.TEACHER_ANSWERED -> PushNotificationClick.NotificationType.TEACHER_ANSWERED
            PushNotificationClickEvent.NotificationType.STREAM_STARTED -> PushNotificationClick.NotificationType.STREAM_STARTED
            PushNotificationClickEvent.NotificationType.USER_HAS_ACCEPTED_YOUR_FRIEND_REQUEST -> PushNotificationClick.NotificationType.USER_HAS_ACCEPTED_YOUR_FRIEND_REQUEST
            PushNotificationClickEvent.NotificationType.NEW_FRIEND_REQUEST -> PushNotificationClick.NotificationType.NEW_FRIEND_REQUEST
            PushNotificationClickEvent.NotificationType.EXAM_REPORT_IS_READY -> PushNotificationClick.NotificationType.EXAM_REPORT_IS_READY
        }
        // As in trackGenericEvent, the previous screen comes from getFallbackScreenName.
        val previousSourceScreen = getFallbackScreenName()
        val sourceScreen = resolveScreenName()

        val event = PushNotificationClick()
        event.eventType = "Push notification click"
        // The deeplink key is present only for notifications that carry a URL.
        event.eventProperties = mutableMapOf<String, Any?>(
            *(if (deeplinkUrl != null) arrayOf("deeplink url" to deeplinkUrl) else arrayOf()),
            "notification text" to "",
            "notification type" to pushNotificationType.value,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Shop level choose" event with the optional country and grade of the current user.
     */
    override fun trackBannerTap(grade: String?) {
        // Reads the current value of the user state. When there is no user, or the user has no
        // country, the "country" key is left out.
        val user = userInteractor.stateOf(userInteractor.currentUser).value as User?
        val country = user?.country?.englishName
        val sourceScreen = resolveScreenName()

        val event = ShopLevelChoose()
        event.eventType = "Shop level choose"
        event.eventProperties = mutableMapOf<String, Any?>(
            *(if (country != null) arrayOf("country" to country) else arrayOf()),
            *(if (grade != null) arrayOf("grade" to grade) else arrayOf()),
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Matching pairs tutorial tooltip view" event with the step number of the tutorial
     * tooltip.
     */
    override fun trackLevelReached(tutorialStep: Int, collectionId: String?) {
        val previousSourceScreen = getCurrentScreenName()
        val sourceScreen = resolveScreenName()

        val event = MatchingPairsTutorialTooltipView()
        event.eventType = "Matching pairs tutorial tooltip view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "collection id" to collectionId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "tutorial step number" to tutorialStep,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Search results view" event describing the result count and how the query was
     * entered.
     */
    override fun trackSearch(courseId: String?, courseName: String?, noResultsFound: Boolean, numberOfDisplayedResults: Int, searchQueryType: SearchQueryType, showUnavailableMaterials: Boolean, searchQuery: String?) {
        val type = when (searchQueryType) {
            SearchQueryType.MANUAL_INPUT -> SearchResultsView.SearchQueryType.MANUAL_INPUT
            SearchQueryType.SEARCH_HISTORY -> SearchResultsView.SearchQueryType.SEARCH_HISTORY
        }
        val sourceScreen = resolveScreenName()

        val event = SearchResultsView()
        event.eventType = "Search results view"
        // courseId, courseName and searchQuery are added without null checks, so a search outside
        // a course sends those keys with null values.
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseName,
            "no results found" to noResultsFound,
            "number of displayed results" to numberOfDisplayedResults,
            "search query" to searchQuery,
            "search query type" to type.value,
            "show unavailable materials" to showUnavailableMaterials,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends an "Answer feedback submit" event with the chosen dislike reasons.
     */
    override fun trackMultiSelect(answerId: String?, answerDislikeReasons: Array<String>, questionId: String?) {
        val previousSourceScreen = getCurrentScreenName()
        val sourceScreen = resolveScreenName()

        val event = AnswerFeedbackSubmit()
        event.eventType = "Answer feedback submit"
        // The reasons array is stored as the Array object itself, and the answer and question IDs
        // are added only when non-null.
        event.eventProperties = mutableMapOf<String, Any?>(
            "answer dislike reasons" to answerDislikeReasons,
            *(if (answerId != null) arrayOf("answer id" to answerId) else arrayOf()),
            "previous source screen" to previousSourceScreen,
            *(if (questionId != null) arrayOf("question id" to questionId) else arrayOf()),
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Single question view" event whose question type comes from the question's pill.
     */
    override fun trackQuestionPill(courseName: String?, questionId: String?, questionPill: QuestionPillEnum?) {
        val sourceScreen = resolveScreenName()
        // Pills without a dedicated analytics type (and a missing pill) count as regular questions
        val type = when (questionPill) {
            QuestionPillEnum.PAST_EXAM -> SingleQuestionView.QuestionType.PAST_EXAM_QUESTION
            QuestionPillEnum.CORE -> SingleQuestionView.QuestionType.CORE
            // The DIFFICULT pill is reported under the Ampli type HARD.
            QuestionPillEnum.DIFFICULT -> SingleQuestionView.QuestionType.HARD
            else -> SingleQuestionView.QuestionType.REGULAR
        }

        val event = SingleQuestionView()
        event.eventType = "Single question view"
        // courseName and questionId are added even when null.
        event.eventProperties = mutableMapOf<String, Any?>(
            "course name" to courseName,
            "question id" to questionId,
            "question type" to type.value,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

}
