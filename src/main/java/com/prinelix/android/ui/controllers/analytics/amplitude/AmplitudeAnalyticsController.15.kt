/*
 * Translates the app's analytics interface calls into Amplitude events sent through the ampli
 * object. Each override turns app-level arguments, such as domain enums, booleans and nullable
 * strings, into event parameters. It adds screen context from BaseAnalyticsController helpers:
 * currentScreenName, resolveScreenName, and the variants that take a navigation holder such as
 * profileNavigation or startAppWrapperNavigation. Most events are sent directly on the caller's
 * thread. Only homeScreenView goes through coroutineScope, so that property must be assigned
 * before homeScreenView is first called. Screen state lives in the base class, not here.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.amplitude.ampli.DeleteAccount
import com.amplitude.ampli.HomeScreenView
import com.amplitude.ampli.JoinStreamClick
import com.amplitude.ampli.LessonCoreChallengeStart
import com.amplitude.ampli.QuizExplanationScreenView
import com.amplitude.ampli.StatisticsDescriptionView
import com.amplitude.ampli.ampli
import com.prinelix.android.models.home.BundleReminder
import com.prinelix.android.models.user.DeleteAccountReason
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.screens.home.main.domain.entity.HomeEntity
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType
import com.prinelix.android.ui.screens.quiz.domain.dto.CoreChallengeButtonLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Sends app events to Amplitude through the generated Ampli API.
class AmplitudeAnalyticsController(
) : IAnalyticsController, BaseAnalyticsController() {

    /**
     * Assigned from outside after construction and read only by homeScreenView. Reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope

    override fun getDeviceId(): String? {
        // The safe call returns null whenever ampli has no client, so callers must handle a
        // missing device id.
        return ampli.client?.getDeviceId()
    }

    override fun trackConsentChanged(
        courseName: String?,
        eventId: String,
        isFreeStream: Boolean,
    ) {
        // Records the consent change as an enable-microphone event. The previous screen comes from
        // currentScreenName and the source screen from resolveScreenName, which is the same
        // pairing most events below use.
        ampli.enableMicrophone(
            courseName = courseName,
            eventId = eventId,
            freeStream = isFreeStream,
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName()
        )
    }

    override fun trackWidgetTap(errorName: String?) {
        // Sends an error-show event. A null errorName is sent as an empty string, and the product
        // area is the resolved current screen.
        ampli.errorShow(
            error = errorName.orEmpty(),
            productArea = resolveScreenName()
        )
    }

    override fun trackHeaderTap(previousScreen: String?) {
        // Sends a deeplink event with only the previous screen, which the caller supplies instead
        // of the base-class lookup.
        ampli.deeplink(
            previousSourceScreen = previousScreen
        )
    }

    override fun trackBundleReminderShown(reminder: BundleReminder) {
        // The days-until-expiry value is computed by HomeEntity.daysUntilReminder from the
        // reminder, not passed in by the caller.
        ampli.bundleReminderShow(
            bundleName = reminder.bundle.name,
            bundleId = reminder.bundle.id,
            expireInDays = HomeEntity.daysUntilReminder(reminder),
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName()
        )
    }

    override fun trackCategorySelected(quizId: String) {
        ampli.quizReviewAnswers(
            quizId = quizId,
            sourceScreen = resolveScreenName()
        )
    }

    override fun homeScreenView(
        showedSteakCalendar: ArrayList<Long>,
        repoIndex: Int,
        currentStatus: HomeScreenView.StreakStatus?,
        streakDays: Int?
    ) {
        // The event is sent from a coroutine, so this method returns before ampli is called. It
        // throws if coroutineScope was never assigned.
        coroutineScope.launch {
            ampli.homeScreenView(
                currentStreakStatus = currentStatus,
                repoIndex = repoIndex,
                showedStreakCalendar = showedSteakCalendar,
                streakDays = streakDays,
            )
        }
    }

    override fun trackOverlayAction(courseName: String?, courseId: String?) {
        ampli.continueCourse(
            course = courseName,
            courseId = courseId,
            sourceScreen = resolveScreenName(),
            previousSourceScreen = currentScreenName(),
        )
    }

    override fun trackAccountDeleted(reason: DeleteAccountReason) {
        // The when is exhaustive over the four DeleteAccountReason values, so adding a new reason
        // breaks compilation until it is mapped here. Both screen names are resolved against
        // profileNavigation, and the previous screen falls back to the current one.
        ampli.deleteAccount(
            deleteReason = when (reason) {
                DeleteAccountReason.OTHER -> DeleteAccount.DeleteReason.OTHER
                DeleteAccountReason.ISSUES_WITH_SUBSCRIPTION_PAYMENTS_OR_BILLING -> {
                    DeleteAccount.DeleteReason.ISSUES_WITH_SUBSCRIPTION_PAYMENTS_OR_BILLING
                }
                DeleteAccountReason.PROBLEMS_WITH_THE_APPS_FUNCTIONALITY -> {
                    DeleteAccount.DeleteReason.PROBLEMS_WITH_THE_APPS_FUNCTIONALITY
                }
                DeleteAccountReason.UNSATISFIED_WITH_THE_QUALITY_OF_MATERIAL -> {
                    DeleteAccount.DeleteReason.UNSATISFIED_WITH_THE_QUALITY_OF_MATERIAL
                }

            },
            previousSourceScreen = resolveScreenNameOrCurrent(profileNavigation),
            sourceScreen = resolveScreenName(profileNavigation),
        )
    }

    override fun trackDetailOpen(
        courseName: String?,
        courseId: String?
    ) {
        // Sends an advisor-hint-show event carrying the course id and name, plus the usual pair of
        // screen names.
        ampli.advisorHintShow(
            sourceScreen = resolveScreenName(),
            previousSourceScreen = currentScreenName(),
            courseId = courseId,
            courseName = courseName,
        )
    }

    override fun trackBackPressed() {
        // Sends a settings-screen view with only a source screen, resolved from profileNavigation
        // with the base class's default fallback.
        ampli.settingsScreenView(
            sourceScreen = resolveScreenNameOrDefault(profileNavigation),
        )
    }

    override fun trackVideoChapter(
        courseId: String?,
        courseName: String?,
        semesterName: String?,
        isEmpty: Boolean
    ) {
        // isEmpty is passed straight through as the study-guides event's empty flag, alongside the
        // course and semester details.
        ampli.studyGuidesScreenView(
            courseId = courseId,
            courseName = courseName,
            isEmpty = isEmpty,
            semesterName = semesterName,
            sourceScreen = resolveScreenName()
        )
    }

    override fun trackPullToRefresh() {
        // Sends a notification-settings view with both screen names taken from profileNavigation
        // rather than the global screen state.
        ampli.notificationSettingsScreenView(
            sourceScreen = resolveScreenName(profileNavigation),
            previousSourceScreen = navigationScreenName(profileNavigation),
        )
    }

    override fun trackLinkTap(country: String?) {
        // Screen names come from startAppWrapperNavigation, and the country may be null.
        ampli.countrySelect(
            sourceScreen = resolveScreenName(startAppWrapperNavigation),
            country = country,
            previousSourceScreen = navigationScreenName(startAppWrapperNavigation),
        )
    }

    override fun trackJoinStreamClick(
        eventId: String,
        courseName: String,
        buttonLocation: JoinStreamClick.ButtonLocation,
        isFreeStream: Boolean
    ) {
        // The button location is already an ampli enum, so it is forwarded without mapping.
        ampli.joinStreamClick(
            buttonLocation = buttonLocation,
            courseName = courseName,
            eventId = eventId,
            freeStream = isFreeStream,
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName(),
        )
    }

    override fun trackPlayerSettings(
        hasPrivateQuestion: Boolean,
        hasPublishedQuestion: Boolean,
        questionId: String?,
        lessonId: String?,
        isCorrect: Boolean,
        quizId: String?
    ) {
        // The correctness flag becomes the event's answer enum, for example isCorrect = false
        // gives WRONG.
        val answer = if (isCorrect) QuizExplanationScreenView.Answer.RIGHT else QuizExplanationScreenView.Answer.WRONG
        ampli.quizExplanationScreenView(
            answer = answer,
            hasPrivateQuestion = hasPrivateQuestion,
            hasPublishedQuestion = hasPublishedQuestion,
            lessonId = lessonId,
            sourceScreen = resolveScreenName(),
            previousSourceScreen = currentScreenName(),
            questionId = questionId,
            quizId = quizId,
        )
    }

    override fun trackCoreChallenge(
        location: CoreChallengeButtonLocation,
        quizId: String?,
        courseId: String?,
        lessonId: String?,
    ) {
        // Any location other than VideoMaterial counts as the materials list. For example,
        // VideoMaterial with videoId "v1" gives VIDEO_MODAL and videoId "v1", while any other
        // location gives MATERIALS_LIST and an empty videoId.
        val isVideoModal = location is CoreChallengeButtonLocation.VideoMaterial
        // courseName is always sent as an empty string, because this method receives no course
        // name.
        ampli.lessonCoreChallengeStart(
            coreChallengeButtonLocation = if (isVideoModal) {
                LessonCoreChallengeStart.CoreChallengeButtonLocation.VIDEO_MODAL
            } else {
                LessonCoreChallengeStart.CoreChallengeButtonLocation.MATERIALS_LIST
            },
            courseId = courseId,
            courseName = "",
            lessonId = lessonId,
            previousSourceScreen = currentScreenName(),
            quizId = quizId,
            sourceScreen = resolveScreenName(),
            videoId = (location as? CoreChallengeButtonLocation.VideoMaterial)?.videoId.orEmpty(),
        )
    }

    override fun trackStatisticViewed(type: StatisticType) {
        // The when is exhaustive, so a new StatisticType must be given a StatisticsName here
        // before the code compiles.
        ampli.statisticsDescriptionView(
            statisticsName = when (type) {
                StatisticType.VIDEOS -> StatisticsDescriptionView.StatisticsName.VIDEOS_WATCHED
                StatisticType.QUESTIONS -> StatisticsDescriptionView.StatisticsName.QUESTIONS_ANSWERED
                StatisticType.STUDY_DURATION -> StatisticsDescriptionView.StatisticsName.STUDY_DURATION
                StatisticType.DUCK_CHALLENGE -> StatisticsDescriptionView.StatisticsName.DUCK_CHALLENGE
            },
            sourceScreen = resolveScreenName()
        )
    }

}
