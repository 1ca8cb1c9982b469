/*
 * Reports user actions to Amplitude through the generated `ampli` tracker, turning each overridden
 * `IAnalyticsController` call into one specific Amplitude event. Screen context comes from
 * `BaseAnalyticsController`: `resolveScreenName()` supplies `sourceScreen` and `currentScreenName`
 * supplies `previousSourceScreen` in most events. The calls share no state of their own beyond
 * those inherited members, and they can run in any order. `userRoles` and `userTypes` are always
 * sent as null, and several events carry no `semester`.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.amplitude.ampli.FastTrackPillClick
import com.amplitude.ampli.MemoCardsContinueScreenView
import com.amplitude.ampli.PreRollStart
import com.amplitude.ampli.QuizExplanationVideoClick
import com.amplitude.ampli.SearchResultsRate
import com.amplitude.ampli.ampli
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus
import com.prinelix.android.ui.controllers.analytics.installReferrer.IInstallReferrerController
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor

/**
 * The constructor's `localeUtil` and `userInteractor` are held as public properties but are not
 * read by any method of this class.
 */
class AmplitudeAnalyticsController(
    val localeUtil: LocaleUtil,
    val userInteractor: UserInteractor,
    val installReferrerController: IInstallReferrerController
) : BaseAnalyticsController(),
    IAnalyticsController {

    /**
     * Despite its name, this sends a landing page view with `subscriptionStatus` null; the install
     * referrer is reported as `previousSourceScreen`, and the source screen is resolved against
     * the start-app wrapper navigation rather than the default.
     */
    override suspend fun fetchSubscriptionStatus() {
        // The referrer is fetched first so that it can be passed straight into the event; this is
        // done from a suspend function.
        val referrer = installReferrerController.getReferrer()
        ampli.landingPageView(
            initialPage = null,
            previousSourceScreen = referrer,
            subscriptionStatus = null,
            sourceScreen = resolveScreenName(
                navigationController = getStartAppWrapperNavigation()
            ),
            userRoles = null,
            userTypes = null,
        )
    }

    /**
     * Sends a bookmarks screen view and returns nothing meaningful; the `Any` result is always
     * `Unit`.
     */
    override fun resolveTrackingId(courseId: String?, semester: String?): Any {
        val sourceScreen = resolveScreenName()
        // `semester` is required as a non-null string here, so a null semester is sent as an empty
        // string, while `course` may be null.
        ampli.bookmarksScreenView(
            course = courseId,
            semester = semester ?: "",
            sourceScreen = sourceScreen,
            previousSourceScreen = currentScreenName,
            userRoles = null,
            userTypes = null,
        )
        return Unit
    }

    override fun trackPurchaseFlow(
        courseId: String?,
        courseName: String?,
        fastTrackId: String,
        fastTrackName: String,
        semesterName: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus
    ) {
        // The source screen is resolved into a local before the event is built, so it is read
        // before `currentScreenName`.
        val sourceScreen = resolveScreenName()

        // Sends a fast-track pill click.
        ampli.fastTrackPillClick(
            courseId = courseId,
            courseName = courseName,
            fastTrackId = fastTrackId,
            fastTrackName = fastTrackName,
            previousSourceScreen = currentScreenName,
            sourceScreen = sourceScreen,
            userRoles = null,
            semesterName = semesterName,
            subscriptionStatus = when (subscriptionStatus) {
                // The `when` maps every `AnalyticsSubscriptionStatus` value one-to-one onto the
                // event's own enum; because it is used as a value, adding a new status will not
                // compile until a branch is added here.
                AnalyticsSubscriptionStatus.ACTIVE -> FastTrackPillClick.SubscriptionStatus.ACTIVE
                AnalyticsSubscriptionStatus.EXPIRED -> FastTrackPillClick.SubscriptionStatus.EXPIRED
                AnalyticsSubscriptionStatus.FREE -> FastTrackPillClick.SubscriptionStatus.FREE
            }
        )
    }

    override fun trackToggleChanged(courseName: String?, eventId: String, freeStream: Boolean) {
        // Sends an ask-question click for an event. Named arguments are evaluated in the order
        // written, so `currentScreenName` is read before `resolveScreenName()` is called.
        ampli.eventAskQuestionClick(
            courseName = courseName,
            eventId = eventId,
            freeStream = freeStream,
            previousSourceScreen = currentScreenName,
            semester = null,
            sourceScreen = resolveScreenName(),
            userRoles = null,
            userTypes = null
        )
    }

    override fun trackVideoSelected(collectionId: String?) {
        val sourceScreen = resolveScreenName()
        // Sends a memo-cards continue screen view, and `memorizeMethod` is always the memory game
        // whatever the caller passes.
        ampli.memoCardsContinueScreenView(
            collectionId = collectionId,
            memorizeMethod = MemoCardsContinueScreenView.MemorizeMethod.MEMORY_GAME,
            previousSourceScreen = currentScreenName,
            sourceScreen = sourceScreen,
            userRoles = null,
            userTypes = null
        )
    }

    override fun trackFeatureSelected(
        courseId: String?,
        courseName: String?,
        lessonId: String?
    ) {
        val sourceScreen = resolveScreenName()
        // Sends a practice-flashcards click for the given course and lesson.
        ampli.practiceFlashcardsClick(
            courseId = courseId,
            courseName = courseName,
            lessonId = lessonId,
            previousSourceScreen = currentScreenName,
            sourceScreen = sourceScreen,
            userRoles = null
        )
    }

    override fun trackExerciseAction(
        courseId: String?,
        courseName: String?,
        semesterName: String?
    ) {
        val sourceScreen = resolveScreenName()
        // Sends a study-guides banner click. All course and semester fields pass through
        // unchanged, so a null value here stays null in the event.
        ampli.studyGuidesBannerClick(
            courseId = courseId,
            courseName = courseName,
            previousSourceScreen = currentScreenName,
            semesterName = semesterName,
            sourceScreen = sourceScreen,
            userRoles = null,
            userTypes = null
        )
    }

    override fun trackLessonOpened(questionId: String?) {
        // Sends a highlight-your-image screen view keyed by question.
        ampli.highlightYourImageScreenView(
            questionId = questionId,
            sourceScreen = resolveScreenName(),
            previousSourceScreen = currentScreenName,
            userRoles = null
        )
    }

    override fun trackOfferShown(
        questionId: String?,
        lessonId: String?,
        quizId: String?,
        answerCorrect: Boolean
    ) {
        // Sends a quiz explanation video click; `answerCorrect` true becomes RIGHT and false
        // becomes WRONG.
        ampli.quizExplanationVideoClick(
            answer = if (answerCorrect) {
                QuizExplanationVideoClick.Answer.RIGHT
            } else {
                QuizExplanationVideoClick.Answer.WRONG
            },
            lessonId = lessonId,
            previousSourceScreen = currentScreenName,
            questionId = questionId,
            quizId = quizId,
            sourceScreen = resolveScreenName(),
            userRoles = null
        )
    }

    override fun trackFlagChanged(
        storyId: String?,
        restart: Boolean
    ) {
        // Sends a story challenge start; `restart` is forwarded as given.
        ampli.storyChallengeStart(
            previousSourceScreen = currentScreenName,
            restart = restart,
            sourceScreen = resolveScreenName(),
            storyId = storyId,
            userRoles = null,
            userTypes = null
        )
    }

    override fun trackSettingChanged(
        courseId: String?,
        courseName: String?,
        searchQuery: String?,
        didUserLikeSearch: Boolean
    ) {
        // Sends a search results rating; true is sent as YES and false as NO, with `semesterName`
        // left null.
        ampli.searchResultsRate(
            courseId = courseId,
            courseName = courseName,
            didUserLikeSearch = if (didUserLikeSearch) {
                SearchResultsRate.DidUserLikeSearch.YES
            } else {
                SearchResultsRate.DidUserLikeSearch.NO
            },
            previousSourceScreen = currentScreenName,
            searchQuery = searchQuery,
            semesterName = null,
            sourceScreen = resolveScreenName(),
            userRoles = null,
            userTypes = null
        )
    }

    override fun trackPreRollStarted(
        type: PreRollStart.PreRollType,
        videoId: String
    ) {
        // Sends a pre-roll start, passing the Amplitude pre-roll type through unchanged.
        ampli.preRollStart(
            preRollType = type,
            previousSourceScreen = currentScreenName,
            sourceScreen = resolveScreenName(),
            userRoles = null,
            videoId = videoId
        )
    }

    override fun trackProfileOpen() {
        // Sends a how-to-ask-questions click. Both screen fields are the fixed string "Inbox", so
        // the inherited screen tracking is not consulted.
        ampli.howToAskQuestionsClick(
            previousSourceScreen = "Inbox",
            sourceScreen = "Inbox",
            userRoles = null,
            userTypes = null
        )
    }

    override fun trackInAppReviewShown() {
        // Sends a push-notifications set-later event, which carries only the source screen and no
        // previous screen.
        ampli.pushNotificationsSetLater(
            sourceScreen = resolveScreenName(),
            userRoles = null
        )
    }

    override fun trackOnboardingStart() {
        // Sends a push-notifications turn-on event with both the current and the resolved screen.
        ampli.pushNotificationsTurnOn(
            previousSourceScreen = currentScreenName,
            sourceScreen = resolveScreenName(),
            userRoles = null
        )
    }
}
