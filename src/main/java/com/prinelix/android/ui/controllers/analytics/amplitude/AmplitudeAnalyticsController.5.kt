/*
 * Turns app-level analytics calls into Amplitude events. Each override builds one generated event
 * object, sets its event type string and a fresh property map, and passes it to ampli.track.
 * Screen context comes from the base controller's resolveScreenName and currentScreenName. Stories
 * and navigation tabs are the exceptions: they read screen names from a navigation object instead.
 * The private helpers at the end map app enums and story media classes onto the event's own enums.
 * Null or unlisted inputs fall back to UNKNOWN or a default value.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.amplitude.ampli.Ampli
import com.amplitude.ampli.AnswerFeedbackScreenView
import com.amplitude.ampli.AskNowClick
import com.amplitude.ampli.FlashCardsQuit
import com.amplitude.ampli.GradeSelectorScreenView
import com.amplitude.ampli.LeftScreenWithoutSaving
import com.amplitude.ampli.RandomQuestionsQuizClick
import com.amplitude.ampli.ReferralVideoClick
import com.amplitude.ampli.ShopScreenView
import com.amplitude.ampli.StartCourse
import com.amplitude.ampli.StatisticsScreenView
import com.amplitude.ampli.StoryView
import com.amplitude.ampli.LannoZaOpen
import com.amplitude.ampli.ampli
import com.prinelix.android.models.course.lannoZa.LannoZaKind
import com.prinelix.android.models.story.Story
import com.prinelix.android.models.story.StoryAudience
import com.prinelix.android.models.story.StoryListKind
import com.prinelix.android.models.story.StoryMediaData
import com.prinelix.android.models.story.StoryMediaDigestImage
import com.prinelix.android.models.story.StoryMediaDigestSummary
import com.prinelix.android.models.story.StoryMediaDigestValue
import com.prinelix.android.models.story.StoryMediaImage
import com.prinelix.android.models.story.StoryMediaQuiz
import com.prinelix.android.models.story.StoryMediaSurvey
import com.prinelix.android.models.story.StoryMediaVideo
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor

/**
 * Sends analytics events to Amplitude.
 */
class AmplitudeAnalyticsController(
    val localeUtil: LocaleUtil,
    val userInteractor: UserInteractor,
) : BaseAnalyticsController(), IAnalyticsController {
    /**
     * Builds a "Study guide open" event. The grade and subscription status keys are left out when
     * null. Course name and semester are stored even when null, so they still appear as keys with
     * null values in the map handed to track.
     */
    override fun trackLannoZaOpened(
        grade: String?,
        courseName: String?,
        guideType: LannoZaKind,
        subStatus: AnalyticsSubscriptionStatus,
        semester: String?,
        contentName: String,
        courseId: String,
    ) {
        val status = subStatus.status
        // Each listed kind maps to its same-named guide type. Any other kind takes the else branch
        // and yields null, which the elvis turns into BLANK, so "guide type" is never missing.
        val type = when (guideType) {
            LannoZaKind.BLANK -> LannoZaOpen.GuideType.BLANK
            LannoZaKind.SOLVED -> LannoZaOpen.GuideType.SOLVED
            LannoZaKind.BUTTER_UNSOLVED -> LannoZaOpen.GuideType.BUTTER_UNSOLVED
            LannoZaKind.BUTTER_SOLVED -> LannoZaOpen.GuideType.BUTTER_SOLVED
            LannoZaKind.UNSOLVED -> LannoZaOpen.GuideType.UNSOLVED
            LannoZaKind.CANCELLED -> LannoZaOpen.GuideType.CANCELLED
            LannoZaKind.QUESTION_BANK_UNSOLVED -> LannoZaOpen.GuideType.QUESTION_BANK_UNSOLVED
            else -> null
        } ?: LannoZaOpen.GuideType.BLANK
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        // The type string and property keys are set by hand after construction, so renaming a key
        // here changes the property name that is sent.
        val event = LannoZaOpen()
        event.eventType = "Study guide open"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("content name", contentName)
            put("course id", courseId)
            put("course name", courseName)
            if (grade != null) put("grade", grade)
            put("guide type", type.value)
            put("previous source screen", previousSourceScreen)
            put("semester", semester)
            put("source screen", sourceScreen)
            if (status != null) put("subscription status", status)
        }
        ampli.track(event)
    }

    /**
     * Reports an "Answer feedback screen view"; answerId is stored under its key even when null.
     */
    override fun trackTutorialStep(answerId: String?) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = AnswerFeedbackScreenView()
        event.eventType = "Answer feedback screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("answer id", answerId)
            put("previous source screen", previousSourceScreen)
            put("source screen", sourceScreen)
        }
        ampli.track(event)
    }

    override fun trackLayoutChange(
        orientation: Int,
        height: Int,
        width: Int,
        screenActiveTab: Int,
        isTablet: Boolean,
    ) {
        // The page type is always MY_PROFILE, whatever the layout values passed in.
        val statisticsPageType = StatisticsScreenView.StatisticsPageType.MY_PROFILE
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        // No event object or property map is built here; every value goes through this one
        // positional call. Swapping two Int arguments such as height and width would still
        // compile, so the argument order must be kept exactly.
        Ampli.b(
            ampli,
            isTablet,
            orientation,
            null,
            previousSourceScreen,
            height,
            sourceScreen,
            statisticsPageType,
            width,
            screenActiveTab,
            1188,
        )
    }

    /**
     * Reports a "Grade selector screen view". A non-null sourceScreen argument wins, and only a
     * null one falls back to getCurrentAnalyticsScreenName. The previous screen comes from
     * getFallbackScreenName rather than currentScreenName.
     */
    override fun trackSearchSubmit(sourceScreen: String?) {
        val previousSourceScreen = getFallbackScreenName()
        val screen = sourceScreen ?: getCurrentAnalyticsScreenName()
        val event = GradeSelectorScreenView()
        event.eventType = "Grade selector screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("previous source screen", previousSourceScreen)
            put("source screen", screen)
        }
        ampli.track(event)
    }

    /**
     * Reports "Flash cards quit" with the four counts exactly as given. Collection id is omitted
     * when null, while course name is stored even if null.
     */
    override fun trackPlacementResult(
        finishedCardsCount: Int,
        rememberCardsCount: Int,
        totalCardsCount: Int,
        totalHintsCount: Int,
        courseName: String?,
        collectionId: String?,
    ) {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = FlashCardsQuit()
        event.eventType = "Flash cards quit"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            if (collectionId != null) put("collection id", collectionId)
            put("course name", courseName)
            put("finished cards count", finishedCardsCount)
            put("previous source screen", previousSourceScreen)
            put("remember cards count", rememberCardsCount)
            put("source screen", sourceScreen)
            put("total cards count", totalCardsCount)
            put("total hints count", totalHintsCount)
        }
        ampli.track(event)
    }

    /**
     * Reports "Start course" with only the source screen; no previous source screen is recorded in
     * this event.
     */
    override fun trackLoginAttempt(courseId: String, courseName: String) {
        val sourceScreen = resolveScreenName()
        val event = StartCourse()
        event.eventType = "Start course"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("course id", courseId)
            put("course name", courseName)
            put("source screen", sourceScreen)
        }
        ampli.track(event)
    }

    /**
     * Reports "Story view". Screen names come from profileNavigation rather than the base-class
     * helpers, and the story's kind, media and audience go through the private mappers below.
     */
    override fun trackStoryOpened(story: Story, kind: StoryListKind?) {
        val storyId = story.id
        val storyType = story.kind.name
        val sourceScreen = profileNavigation.sourceScreenOrDefault()
        val previousSourceScreen = profileNavigation.sourceScreenOrCurrent()
        val storyContentType = story.media.analyticsContentType
        val storyGroupKind = kind.toAnalyticsGroupKind()
        // A story without an audience is reported using StoryAudience.default, so "target users"
        // is always present.
        val targetUsers = (story.audience ?: StoryAudience.default).toAnalyticsTargetUsers()
        // The current user is read once as a snapshot value from the user flow. When there is no
        // user or the user has no country, the country key is left out.
        val user: User? = userInteractor.toState(userInteractor.userFlow).value
        val country = user?.country?.englishName

        val event = StoryView()
        event.eventType = "Story view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            if (country != null) put("country", country)
            put("previous source screen", previousSourceScreen)
            put("source screen", sourceScreen)
            put("story content type", storyContentType.value)
            put("story group kind", storyGroupKind.value)
            put("story id", storyId)
            // Internal name and subtype are added only when non-null; story type is always the
            // kind's enum name.
            story.internalName?.let { put("story internal", it) }
            story.subtype?.let { put("story subtype", it) }
            put("story type", storyType)
            put("target users", targetUsers.value)
        }
        ampli.track(event)
    }

    /**
     * Reports "Shop screen view" with just the two screen names.
     */
    override fun trackTabSwitch() {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = ShopScreenView()
        event.eventType = "Shop screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("previous source screen", previousSourceScreen)
            put("source screen", sourceScreen)
        }
        ampli.track(event)
    }

    /**
     * Reports "Ask now click" with the question id parsed as an Int. "42" gives 42, while "",
     * "q42" or a value outside Int range such as "3000000000" parse to null and are sent as 0.
     */
    override fun trackCourseSelect(questionId: String) {
        val contentQuestionId = questionId.toIntOrNull() ?: 0
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = AskNowClick()
        event.eventType = "Ask now click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("content question id", contentQuestionId)
            put("previous source screen", previousSourceScreen)
            put("source screen", sourceScreen)
        }
        ampli.track(event)
    }

    /**
     * Reports "Random questions quiz click". Course id and course name are added only when
     * non-null, and lesson id is always added.
     */
    override fun trackRatingSubmit(lessonId: String, courseId: String?, courseName: String?) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = RandomQuestionsQuizClick()
        event.eventType = "Random questions quiz click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            if (courseId != null) put("course id", courseId)
            if (courseName != null) put("course name", courseName)
            put("lesson id", lessonId)
            put("previous source screen", previousSourceScreen)
            put("source screen", sourceScreen)
        }
        ampli.track(event)
    }

    /**
     * Reports "Left screen without saving" using names taken from the navigation controller passed
     * in, not from this controller's own screen tracking.
     */
    override fun attachNavigationTabs(navigationController: INavigationController) {
        val previousSourceScreen = navigationController.navigationScreenName()
        val sourceScreen = navigationController.sourceScreenOrDefault()
        val event = LeftScreenWithoutSaving()
        event.eventType = "Left screen without saving"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("previous source screen", previousSourceScreen)
            put("source screen", sourceScreen)
        }
        ampli.track(event)
    }

    /**
     * Reports "Referral video click". Lesson id and source lesson id are stored even when null,
     * and both video ids are non-null by type.
     */
    override fun trackFeatureSelected(
        lessonId: String?,
        sourceLessonId: String?,
        sourceVideoId: String,
        videoId: String,
    ) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = ReferralVideoClick()
        event.eventType = "Referral video click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("lesson id", lessonId)
            put("previous source screen", previousSourceScreen)
            put("source lesson id", sourceLessonId)
            put("source screen", sourceScreen)
            put("source video id", sourceVideoId)
            put("video id", videoId)
        }
        ampli.track(event)
    }
}

/**
 * Maps story media to a content type. The receiver is nullable, so null media falls to the else
 * branch and reports UNKNOWN, as does any media class not listed. The three digest classes all
 * report DIGEST.
 */
private val StoryMediaData?.analyticsContentType: StoryView.StoryContentType
    get() = when (this) {
        is StoryMediaVideo -> StoryView.StoryContentType.VIDEO
        is StoryMediaImage -> StoryView.StoryContentType.IMAGE
        is StoryMediaSurvey -> StoryView.StoryContentType.SURVEY
        is StoryMediaQuiz -> StoryView.StoryContentType.STORY_CHALLENGE
        is StoryMediaDigestImage,
        is StoryMediaDigestValue,
        is StoryMediaDigestSummary,
        -> StoryView.StoryContentType.DIGEST
        else -> StoryView.StoryContentType.UNKNOWN
    }

/**
 * A null list kind, or any kind not named here, reports UNKNOWN.
 */
private fun StoryListKind?.toAnalyticsGroupKind(): StoryView.StoryGroupKind = when (this) {
    StoryListKind.CHALLENGE -> StoryView.StoryGroupKind.CHALLENGE
    StoryListKind.COURSE -> StoryView.StoryGroupKind.COURSE
    StoryListKind.FEATURE_HIGHLIGHT -> StoryView.StoryGroupKind.FEATURE_HIGHLIGHT
    StoryListKind.SYSTEM -> StoryView.StoryGroupKind.SYSTEM
    StoryListKind.STUDY_DIGEST -> StoryView.StoryGroupKind.STUDY_DIGEST
    else -> StoryView.StoryGroupKind.UNKNOWN
}

/**
 * There is no else branch, so this when must stay exhaustive over StoryAudience. Adding a new
 * audience value stops compilation until it is mapped here.
 */
private fun StoryAudience.toAnalyticsTargetUsers(): StoryView.TargetUsers = when (this) {
    StoryAudience.ALL -> StoryView.TargetUsers.ALL_USERS
    StoryAudience.SUBSCRIBERS -> StoryView.TargetUsers.SUBSCRIBERS
    StoryAudience.ACTIVE_NOT_SUBSCRIBERS -> StoryView.TargetUsers.ACTIVE_USERS_NO_SUBSCRIPTION
    // ACTIVE_USERS and ACTIVE_USERS_1_YEAR both report ACTIVE_USERS_1_YEAR, so the two cannot be
    // told apart in the sent event.
    StoryAudience.ACTIVE_USERS -> StoryView.TargetUsers.ACTIVE_USERS_1_YEAR
    StoryAudience.ACTIVE_USERS_1_YEAR -> StoryView.TargetUsers.ACTIVE_USERS_1_YEAR
    StoryAudience.ACTIVE_USERS_6_MONTHS -> StoryView.TargetUsers.ACTIVE_USERS_6_MONTHS
    StoryAudience.ACTIVE_USERS_1_MONTH -> StoryView.TargetUsers.ACTIVE_USERS_1_MONTH
    StoryAudience.ACTIVE_USERS_1_WEEK -> StoryView.TargetUsers.ACTIVE_USERS_1_WEEK
}
