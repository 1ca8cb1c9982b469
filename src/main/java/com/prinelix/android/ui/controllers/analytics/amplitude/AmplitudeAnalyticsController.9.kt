/*
 * Sends product analytics events to Amplitude through the generated ampli client, with one
 * IAnalyticsController callback per event. Every method follows the same path. It takes screen
 * context from helpers inherited from BaseAnalyticsController and maps app-side enums or sealed
 * types to the event's own enum. It then builds the event object, sets eventType and an
 * eventProperties map keyed by spaced lowercase strings, and hands it to ampli.track. The class
 * holds no state of its own, its methods can be called in any order, and each call sends at most
 * one event.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.amplitude.ampli.AllMaterialsPillClick
import com.amplitude.ampli.AskQuestionVideoActionClick
import com.amplitude.ampli.BookmarkClick
import com.amplitude.ampli.ChangeGradeFromHomePage
import com.amplitude.ampli.EditQuestionTimestampClick
import com.amplitude.ampli.FullScreenAskQuestionClick
import com.amplitude.ampli.GoalAchievedShow
import com.amplitude.ampli.InboxScreenView
import com.amplitude.ampli.LessonScreenView
import com.amplitude.ampli.LogoutClick
import com.amplitude.ampli.SingleQuestionFinish
import com.amplitude.ampli.SingleQuestionSubmit
import com.amplitude.ampli.SubmitProblemWithOpenResponseAi
import com.amplitude.ampli.TeacherProfileButtonClick
import com.amplitude.ampli.WatchStreamRecord
import com.amplitude.ampli.ampli
import com.prinelix.android.models.ChapterType
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.content.DrabeRexContentPreview
import com.prinelix.android.models.content.PracticeCenterQuestionContentPreview
import com.prinelix.android.models.content.QuestionContentPreview
import com.prinelix.android.models.content.QuizContentPreview
import com.prinelix.android.models.content.LannoZaContentPreview
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.goals.DailyGoalsSubscription
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController

/**
 * Which Amplitude event a callback sends is set only by its body, so check the event class and
 * eventType string in each method rather than the method name.
 */
class AmplitudeAnalyticsController : BaseAnalyticsController(), IAnalyticsController {

    /**
     * Sends "Change grade from home page" with the current and resolved screen names. It takes no
     * arguments because both values come from the base class.
     */
    override fun trackSplashShown() {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = ChangeGradeFromHomePage()
        event.eventType = "Change grade from home page"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends "Inbox screen view". The source screen is resolved against the value from
     * getInboxNavigation through the base class's defaulting resolver.
     */
    override fun trackHomeOpen() {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenNameOrDefault(getInboxNavigation())
        val event = InboxScreenView()
        event.eventType = "Inbox screen view"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends "Ask question video action click" with course, lesson and video identifiers alongside
     * the question count and screen names.
     */
    override fun trackStreakCount(
        askedQuestions: Int?,
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        videoId: String,
    ) {
        // askedQuestions must be non-null, because the !! throws NullPointerException before any
        // event is built, so nothing is tracked for a null count. The count is sent as a Double,
        // so 3 becomes 3.0.
        val askedQuestionsQuantity = askedQuestions!!.toDouble()
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = AskQuestionVideoActionClick()
        event.eventType = "Ask question video action click"
        event.eventProperties = mutableMapOf(
            "asked questions quantity" to askedQuestionsQuantity,
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "video id" to videoId
        )
        ampli.track(event)
    }

    /**
     * Sends "Logout click". Both screen values are derived from getProfileNavigation, and the
     * previous one goes through the resolver that falls back to the current screen.
     */
    override fun trackMenuOpen() {
        val previousSourceScreen = resolveScreenNameOrCurrent(getProfileNavigation())
        val sourceScreen = resolveScreenName(getProfileNavigation())
        val event = LogoutClick()
        event.eventType = "Logout click"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackCommentButton(videoId: String?, buttonState: FullscreenCommentButtonState) {
        // The when covers every FullscreenCommentButtonState without an else: COLLAPSED maps to
        // NO_ATTENTION_PILL and EXPANDED to ATTENTION_PILL. A new state will not compile until it
        // is mapped here, and the map receives the pill's value, not the enum itself.
        val pillType = when (buttonState) {
            FullscreenCommentButtonState.COLLAPSED -> FullScreenAskQuestionClick.PillType.NO_ATTENTION_PILL
            FullscreenCommentButtonState.EXPANDED -> FullScreenAskQuestionClick.PillType.ATTENTION_PILL
        }
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = FullScreenAskQuestionClick()
        event.eventType = "Full screen ask question click"
        event.eventProperties = mutableMapOf(
            "pill type" to pillType.value,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "video id" to videoId
        )
        ampli.track(event)
    }

    /**
     * Sends "Single question finish". The previous screen comes from getFallbackScreenName rather
     * than currentScreenName, as it also does in trackUploadResult and trackBookmarkOpened.
     */
    override fun trackDownload(courseName: String?, questionId: String?) {
        val previousSourceScreen = getFallbackScreenName()
        val sourceScreen = resolveScreenName()
        val event = SingleQuestionFinish()
        event.eventType = "Single question finish"
        event.eventProperties = mutableMapOf(
            "course name" to courseName,
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends "All materials pill click" for the given course id. A null id is stored as a null map
     * value rather than being left out.
     */
    override fun trackPageLoad(courseId: String?) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = AllMaterialsPillClick()
        event.eventType = "All materials pill click"
        event.eventProperties = mutableMapOf(
            "course id" to courseId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends "Watch stream record" without any previous-screen property. The free flag is sent as a
     * Boolean under "free stream".
     */
    override fun trackFilterApplied(courseName: String?, eventId: String, free: Boolean) {
        val sourceScreen = resolveScreenName()
        val event = WatchStreamRecord()
        event.eventType = "Watch stream record"
        event.eventProperties = mutableMapOf(
            "course name" to courseName,
            "event id" to eventId,
            "free stream" to free,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends "Single question submit", putting correct under "answer correct" as a Boolean next to
     * the course, question and screen values.
     */
    override fun trackUploadResult(
        courseName: String?,
        questionId: String?,
        correct: Boolean
    ) {
        val previousSourceScreen = getFallbackScreenName()
        val sourceScreen = resolveScreenName()
        val event = SingleQuestionSubmit()
        event.eventType = "Single question submit"
        event.eventProperties = mutableMapOf(
            "answer correct" to correct,
            "course name" to courseName,
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackAchievement(event: DailyGoalsSubscription.AchievementEvent) {
        // Each AchievementEvent subtype maps to exactly one GoalAchievedShow content type. The
        // when has no else, so it compiles only while it covers every subtype.
        val contentType = when (event) {
            is DailyGoalsSubscription.QuestionGoalEvent -> GoalAchievedShow.ContentType.QUESTION
            is DailyGoalsSubscription.VideoGoalEvent -> GoalAchievedShow.ContentType.VIDEO
            is DailyGoalsSubscription.FlashcardGoalEvent -> GoalAchievedShow.ContentType.FLASHCARD
            is DailyGoalsSubscription.EarnTicketEvent -> GoalAchievedShow.ContentType.TICKET
        }
        // The achievement's count is sent under the "escalation" key.
        val count = event.count
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val show = GoalAchievedShow()
        show.eventType = "Goal achieved show"
        show.eventProperties = mutableMapOf(
            "content type" to contentType.value,
            "escalation" to count,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(show)
    }

    /**
     * Sends "Submit problem with open response ai", which carries the whole problem text as a
     * property together with the question id.
     */
    override fun trackSelectionChange(questionId: String?, problemText: String) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = SubmitProblemWithOpenResponseAi()
        event.eventType = "Submit problem with open response ai"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "problem text" to problemText,
            "question id" to questionId,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends "Teacher profile button click" with a source screen but no previous screen. Both
     * identifiers are non-null parameters, so they always reach the map as strings.
     */
    override fun trackItemSelected(courseId: String, teacherSlug: String) {
        val sourceScreen = resolveScreenName()
        val event = TeacherProfileButtonClick()
        event.eventType = "Teacher profile button click"
        event.eventProperties = mutableMapOf(
            "course id" to courseId,
            "source screen" to sourceScreen,
            "teacher slug" to teacherSlug
        )
        ampli.track(event)
    }

    /**
     * Sends "Edit question timestamp click", carrying only the two screen names.
     */
    override fun trackSignOut() {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = EditQuestionTimestampClick()
        event.eventType = "Edit question timestamp click"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends "Lesson screen view" with chapter, course, fast-track, grade, lesson, screen and
     * optional subscription data.
     */
    override fun trackChapterStarted(
        grade: String?,
        courseName: String?,
        subStatus: AnalyticsSubscriptionStatus,
        lessonId: String?,
        fastTrackId: String?,
        fastTrackName: String?,
        chapterType: ChapterType
    ) {
        // A null grade is replaced, so the "grade" key is always present with a String.
        // Subscription status is handled differently and is left out entirely when it is null.
        val gradeValue = grade ?: ""
        val status = subStatus.status
        val sourceScreen = resolveScreenName()
        // Maps the app's ChapterType to the event enum one to one, with FreePreview reported as
        // FREE_LESSON. There is no else, so adding a ChapterType requires a new branch here.
        val chapterTypeEvent = when (chapterType) {
            ChapterType.General -> LessonScreenView.ChapterType.GENERAL
            ChapterType.Butter -> LessonScreenView.ChapterType.BUTTER
            ChapterType.Exam -> LessonScreenView.ChapterType.EXAM
            ChapterType.Quiz -> LessonScreenView.ChapterType.QUIZ
            ChapterType.FreePreview -> LessonScreenView.ChapterType.FREE_LESSON
        }

        val event = LessonScreenView()
        event.eventType = "Lesson screen view"
        // The spread at the end expands either a one-pair array or an empty one, so the map ends
        // up with eight entries when the status is known and seven otherwise.
        event.eventProperties = mutableMapOf(
            "chapter type" to chapterTypeEvent.value,
            "course" to courseName,
            "fast track id" to fastTrackId,
            "fast track name" to fastTrackName,
            "grade" to gradeValue,
            "lesson id" to lessonId,
            "source screen" to sourceScreen,
            // The subscription status is only sent when it is known
            *(if (status != null) arrayOf("subscription status" to status) else arrayOf())
        )
        ampli.track(event)
    }

    override fun trackBookmarkOpened(
        bookmark: ContentBookmark
    ) {
        // Both question preview kinds report QUESTION, while offline material and study guide
        // previews both report FILE. Any other content type returns from the method, so no event
        // is sent for it.
        val bookmarksType = when (bookmark.content) {
            is VideoContentPreview -> BookmarkClick.BookmarksType.VIDEO
            is DrabeRexContentPreview -> BookmarkClick.BookmarksType.FILE
            is QuizContentPreview -> BookmarkClick.BookmarksType.QUIZ
            is QuestionContentPreview -> BookmarkClick.BookmarksType.QUESTION
            is PracticeCenterQuestionContentPreview -> BookmarkClick.BookmarksType.QUESTION
            is LannoZaContentPreview -> BookmarkClick.BookmarksType.FILE
            else -> return
        }
        // Unlike the other methods, the source screen comes from getCurrentAnalyticsScreenName,
        // and the previous one comes from getFallbackScreenName.
        val sourceScreen = getCurrentAnalyticsScreenName()
        val previousSourceScreen = getFallbackScreenName()
        val event = BookmarkClick()
        event.eventType = "Bookmark click"
        event.eventProperties = mutableMapOf(
            "bookmarks type" to bookmarksType.value,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }
}
