/*
 * Turns app-side tracking calls into Amplitude event calls on the shared ampli instance, with each
 * override mapped to exactly one event method. Every method reads screen context through helpers
 * inherited from BaseAnalyticsController, converts app enums to the event's own enum types, and
 * passes the result as named arguments. Most events pair a current screen with a previous screen,
 * but some use a fallback or navigation-specific lookup, and a few send only a source screen. The
 * class holds no fields, so the screen values are whatever the helpers return when the method
 * runs.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.amplitude.ampli.CalendarScreenView
import com.amplitude.ampli.ContentFeedbackSubmit
import com.amplitude.ampli.ContentScreenView
import com.amplitude.ampli.OpenPromoBanner
import com.amplitude.ampli.PracticeForgottenCards
import com.amplitude.ampli.SemesterDigestExit
import com.amplitude.ampli.ampli
import com.prinelix.android.models.ChapterType
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus
import com.prinelix.android.ui.controllers.analytics.domain.dto.CalendarViewType
import com.prinelix.android.ui.controllers.analytics.domain.dto.ContentType
import com.prinelix.android.ui.controllers.analytics.domain.dto.LessonContentNavigationType
import com.prinelix.android.ui.controllers.analytics.domain.dto.PracticeForgottenCardsButtonLocation
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController

// Sends analytics events to Amplitude, one tracking method per event.
class AmplitudeAnalyticsController : BaseAnalyticsController(), IAnalyticsController {

    override fun trackBannerDismissed(courseId: String?, lessonId: String?, quizId: String?) {

        val previous = currentScreenName()
        val source = currentSourceScreen()

        // Sends the lessonCoreChallengeFixMistakes event; this method receives no course name, so
        // an empty string is passed for it.
        ampli.lessonCoreChallengeFixMistakes(
            courseId = courseId,
            courseName = "",
            lessonId = lessonId,
            previousSourceScreen = previous,
            quizId = quizId,
            sourceScreen = source,
        )
    }

    override fun trackForgottenCardsPractice(
        buttonLocation: PracticeForgottenCardsButtonLocation,
        courseId: String?,
        courseName: String?,
    ) {

        // The when has no else branch, so a new PracticeForgottenCardsButtonLocation value stops
        // compilation here until it is mapped, and each case maps to the event value of the same
        // name.
        val location = when (buttonLocation) {
            PracticeForgottenCardsButtonLocation.FINISHER_SCREEN -> PracticeForgottenCards.ButtonLocation.FINISHER_SCREEN
            PracticeForgottenCardsButtonLocation.COLLECTIONS_PAGE -> PracticeForgottenCards.ButtonLocation.COLLECTIONS_PAGE
            PracticeForgottenCardsButtonLocation.UNIFIED_PRACTICE -> PracticeForgottenCards.ButtonLocation.UNIFIED_PRACTICE
        }
        val previous = currentScreenName()
        val source = currentSourceScreen()

        ampli.practiceForgottenCards(
            buttonLocation = location,
            courseId = courseId,
            courseName = courseName,
            previousSourceScreen = previous,
            sourceScreen = source,
        )
    }

    /**
     * The content type already arrives as the event's own enum, so no conversion is needed and it
     * is forwarded along with the reasons array unchanged.
     */
    override fun trackFeedbackSubmit(
        contentDislikeReasons: Array<String>,
        contentId: String,
        contentType: ContentFeedbackSubmit.ContentType,
    ) {

        val previous = currentScreenName()
        val source = currentSourceScreen()

        ampli.contentFeedbackSubmit(
            contentDislikeReasons = contentDislikeReasons,
            contentId = contentId,
            contentType = contentType,
            previousSourceScreen = previous,
            sourceScreen = source,
        )
    }

    override fun trackModalAction(courseId: String?, lessonId: String?, contentName: String?) {

        val previous = currentScreenName()
        val source = currentSourceScreen()

        // The course id goes into the event's course parameter, not a courseId field.
        ampli.drabeRexOpen(
            contentName = contentName,
            course = courseId,
            lessonId = lessonId,
            previousSourceScreen = previous,
            sourceScreen = source,
        )
    }

    override fun trackPageExit(sourceScreen: String?) {

        // Unlike most methods here, the previous screen comes from getFallbackScreenName.
        val previous = getFallbackScreenName()
        // The caller's screen wins, and getDefaultSourceScreen is used only when it is null; for
        // example, null gives the default, while an empty string is sent unchanged.
        val source = sourceScreen ?: getDefaultSourceScreen()

        ampli.departmentSelectorScreenView(
            previousSourceScreen = previous,
            sourceScreen = source,
        )
    }

    override fun trackDigestExit(exitType: SemesterDigestExit.ExitType, storyId: String?) {

        val source = currentSourceScreen()
        val previous = currentScreenName()

        // The exit type is already the event's enum and is passed through without mapping.
        ampli.semesterDigestExit(
            exitType = exitType,
            previousSourceScreen = previous,
            sourceScreen = source,
            storyId = storyId,
        )
    }

    override fun trackOnboardingFinished() {

        val source = currentSourceScreen()
        val previous = currentScreenName()

        // Position and product type are fixed constants, so this event carries no data from the
        // caller beyond the two screen values.
        ampli.openPromoBanner(
            position = OpenPromoBanner.Position.AFTER_COURSES_BLOCK,
            previousSourceScreen = previous,
            productType = OpenPromoBanner.ProductType.GRADE_CALCULATOR,
            sourceScreen = source,
        )
    }

    override fun trackTopicSelected(quizId: String) {

        // quizRepeat takes no previous screen, so only the source screen is read.
        val source = currentSourceScreen()

        ampli.quizRepeat(
            quizId = quizId,
            sourceScreen = source,
        )
    }

    override fun trackLinkOpened(quizId: String) {

        val previous = currentScreenName()
        val source = currentSourceScreen()

        ampli.quizOverview(
            previousSourceScreen = previous,
            quizId = quizId,
            sourceScreen = source,
        )
    }

    override fun trackTimerStart(courseId: String?, courseName: String?) {
        // unlockCourseBannerShow also takes only a source screen, together with the course id and
        // name as given.
        val source = currentSourceScreen()

        ampli.unlockCourseBannerShow(
            courseId = courseId,
            courseName = courseName,
            sourceScreen = source,
        )
    }

    override fun trackLessonContentView(
        specialization: String?,
        grade: String?,
        courseId: String?,
        unusedFastTrackName: String?,
        lessonId: String?,
        contentId: String?,
        content: LessonContent?,
        chapterName: String?,
        fastTrackId: String?,
        fastTrackName: String?,
        status: SubscriptionStatus?,
        type: LessonContentNavigationType?,
        chapterType: ChapterType,
        unusedZoomLevel: String?,
        positionInSearchResults: Int?,
        searchQuery: String?,
        isQuizCompleted: Boolean?,
        lessonProgress: Int?,
        lessonQuestionsProgress: Int?,
        lessonFlashcardsProgress: Int?,
        questionsAvailable: Int?,
        questionsSolved: Int?,
        flashcardsAvailable: Int?,
        flashcardsSolved: Int?,
        masteredBadge: Boolean?,
        askedQuestionsQuantity: Int?,
        status1: String?,
        internalReason: String?,
        sourceElement: String?,
    ) {

        // The type is null whenever fromLessonContent returns null; otherwise its type property is
        // sent.
        val displayType = ContentType.fromLessonContent(content)?.type
        // ACTIVE and EXPIRED map directly and every other SubscriptionStatus becomes FREE, and the
        // enum's name string is what gets sent. For example, EXPIRED gives "EXPIRED", while a null
        // status stays null rather than becoming FREE.
        val subscriptionStatus =
            status?.let {
                when (it) {
                    SubscriptionStatus.ACTIVE -> AnalyticsSubscriptionStatus.ACTIVE
                    SubscriptionStatus.EXPIRED -> AnalyticsSubscriptionStatus.EXPIRED
                    else -> AnalyticsSubscriptionStatus.FREE
                }
            }?.name
        val source = currentSourceScreen()
        // The previous screen uses getFallbackScreenName instead of currentScreenName.
        val previous = getFallbackScreenName()

        // The asked-questions count is widened to Double for this event, for example 3 becomes
        // 3.0, while the other counts go through as Int.
        ampli.contentScreenView(
            askedQuestionsQuantity = askedQuestionsQuantity?.toDouble(),
            chapterType = when (chapterType) {
                // This when must cover every ChapterType. FreePreview is the one case whose event
                // name differs: it is sent as FREE_LESSON.
                ChapterType.General -> ContentScreenView.ChapterType.GENERAL
                ChapterType.Butter -> ContentScreenView.ChapterType.BUTTER
                ChapterType.Exam -> ContentScreenView.ChapterType.EXAM
                ChapterType.Quiz -> ContentScreenView.ChapterType.QUIZ
                ChapterType.FreePreview -> ContentScreenView.ChapterType.FREE_LESSON
            },
            contentId = contentId,
            course = courseId,
            fastTrackId = fastTrackId,
            fastTrackName = fastTrackName,
            flashcardsAvailable = flashcardsAvailable,
            flashcardsSolved = flashcardsSolved,
            grade = grade,
            isQuizCompleted = isQuizCompleted,
            lessonFlashcardsProgress = lessonFlashcardsProgress,
            lessonId = lessonId,
            lessonProgress = lessonProgress,
            lessonQuestionsProgress = lessonQuestionsProgress,
            masteredBadge = masteredBadge,
            navigationType = type?.toContentScreenViewNavigationType(),
            positionInSearchResults = positionInSearchResults,
            previousSourceScreen = previous,
            questionsAvailable = questionsAvailable,
            questionsSolved = questionsSolved,
            searchQuery = searchQuery,
            sourceScreen = source,
            subscriptionStatus = subscriptionStatus,
            type = displayType,
        )
    }

    override fun trackHelpOpened() {
        // Both screen values are resolved from the navigation that getStartAppWrapperNavigation
        // returns, which is fetched once for each value. The profileInfoAdd event always gets an
        // empty avatar string.
        val source = currentSourceScreen(getStartAppWrapperNavigation())
        val previous = navigationScreenName(getStartAppWrapperNavigation())

        ampli.profileInfoAdd(
            avatar = "",
            previousSourceScreen = previous,
            sourceScreen = source,
        )
    }

    override fun trackContentOpened(courseId: String?, lessonId: String?, contentType: ContentType?, contentId: String?) {

        // Only a source screen is sent, resolved from the inbox navigation through
        // resolveScreenNameOrDefault.
        val source = resolveScreenNameOrDefault(getInboxNavigation())

        // orEmpty turns a null content id, course id or lesson id into an empty string, while the
        // content type stays nullable and is converted only when present.
        ampli.inboxReAskButtonClick(
            contentId = contentId.orEmpty(),
            contentType = contentType?.toAnalyticsInboxReAskButtonClickType(),
            course = courseId.orEmpty(),
            lessonId = lessonId.orEmpty(),
            sourceScreen = source,
        )
    }

    override fun trackCalendarViewChanged(viewType: CalendarViewType) {

        val previous = currentScreenName()
        val source = currentSourceScreen()

        ampli.calendarScreenView(
            previousSourceScreen = previous,
            sourceScreen = source,
            viewType = when (viewType) {
                // As with the other enum mappings, there is no else branch, so a new
                // CalendarViewType value must be added here before the code compiles.
                CalendarViewType.MONTH -> CalendarScreenView.ViewType.MONTH
                CalendarViewType.DAY -> CalendarScreenView.ViewType.DAY
            },
        )
    }
}
