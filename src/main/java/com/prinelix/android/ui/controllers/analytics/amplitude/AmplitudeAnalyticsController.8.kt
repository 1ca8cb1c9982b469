/*
 * Sends product analytics events to Amplitude through the ampli tracker, one event per
 * IAnalyticsController callback. Each method collects its arguments and screen names, converts app
 * enums into the tracker's enum values, builds the event's property map and passes the event to
 * ampli.track. An optional property is added by spreading a one-entry map that is empty when the
 * value is null, so the key is left out rather than sent as null. A property written as a plain
 * pair is always sent, even when its value is null. Screen names come from members that are used
 * here but not defined in this class.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.amplitude.ampli.AceThisVideoBannerClick
import com.amplitude.ampli.BookmarksDelete
import com.amplitude.ampli.FeatureReviewerCardClick
import com.amplitude.ampli.FeatureReviewerScreenView
import com.amplitude.ampli.LoginSuccess
import com.amplitude.ampli.MemoCardsCollectionContinue
import com.amplitude.ampli.MemorizeMethodChoose
import com.amplitude.ampli.ProductTourTooltipView
import com.amplitude.ampli.PurchaseError
import com.amplitude.ampli.QuestionInVideoView
import com.amplitude.ampli.QuizExplainClick
import com.amplitude.ampli.StoryChallengeExit
import com.amplitude.ampli.UnifiedPracticeScreenView
import com.amplitude.ampli.ampli
import com.prinelix.android.arch.utils.ext.dto.getCourseTitle
import com.prinelix.android.models.analytics.VideoCompleteEventData
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.models.content.DrabeRexContentPreview
import com.prinelix.android.models.content.PracticeCenterQuestionContentPreview
import com.prinelix.android.models.content.QuestionContentPreview
import com.prinelix.android.models.content.QuizContentPreview
import com.prinelix.android.models.content.LannoZaContentPreview
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus
import com.prinelix.android.ui.controllers.analytics.domain.dto.LoginType
import com.prinelix.android.ui.controllers.analytics.domain.dto.MemorizeMethodType
import com.prinelix.android.ui.controllers.analytics.domain.dto.PracticeInVideoInterfaceComponent
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep
import com.prinelix.android.utils.LogUtil

/**
 * Every method sets eventType and replaces eventProperties as a whole inside apply, so the map
 * built there is the full set of properties sent with the event.
 */
class AmplitudeAnalyticsController : BaseAnalyticsController(), IAnalyticsController {
    /**
     * Sends a "Quiz explain click" event carrying the course, lesson, quiz and question ids, the
     * answer outcome and two screen names; orEmpty turns null ids into empty strings, so those
     * four keys are always present.
     */
    override fun trackCheckoutStarted(
        courseId: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        lessonId: String?,
        questionId: String?,
        quizId: String?,
        isCorrect: Boolean?,
    ) {
        val amplitude = ampli
        val courseIdProperty = courseId.orEmpty()
        val subscriptionStatusProperty = subscriptionStatus.status
        val lessonIdProperty = lessonId.orEmpty()
        val quizIdProperty = quizId.orEmpty()
        // Read from currentScreenName and sent as the previous screen, next to the resolved source
        // screen.
        val previousSourceScreenProperty = currentScreenName
        val questionIdProperty = questionId.orEmpty()
        // Only an explicit true maps to RIGHT; both false and null report WRONG.
        val answerProperty = if (isCorrect == true) {
            QuizExplainClick.Answer.RIGHT
        } else {
            QuizExplainClick.Answer.WRONG
        }
        val sourceScreenProperty = resolveScreenName()
        amplitude.track(
            QuizExplainClick().apply {
                eventType = "Quiz explain click"
                // "subscription status" is included only when subscriptionStatus.status is
                // non-null; a null status drops the key, and any other value adds exactly one pair
                // through the spread.
                eventProperties = mapOf(
                    *arrayOf(
                        "answer" to answerProperty.value,
                        "course" to courseIdProperty,
                        "lesson id" to lessonIdProperty,
                        "previous source screen" to previousSourceScreenProperty,
                        "question id" to questionIdProperty,
                        "quiz id" to quizIdProperty,
                        "source screen" to sourceScreenProperty,
                        *subscriptionStatusProperty?.let { mapOf("subscription status" to it) }.orEmpty()
                            .toList()
                            .toTypedArray(),
                    )
                )
            },
        )
    }

    /**
     * Sends a "Story challenge exit" event with both counts as given; storyId is a plain pair, so
     * a null id is still sent under "story id".
     */
    override fun trackScoreUpdate(questionsAnswered: Int, questionsAnsweredCorrectly: Int, storyId: String?) {
        val amplitude = ampli
        val sourceScreenProperty = resolveScreenName()
        amplitude.track(
            StoryChallengeExit().apply {
                eventType = "Story challenge exit"
                eventProperties = mapOf(
                    *arrayOf(
                        "questions answered" to questionsAnswered,
                        "questions answered correctly" to questionsAnsweredCorrectly,
                        "source screen" to sourceScreenProperty,
                        "story id" to storyId,
                    )
                )
            }
        )
    }

    /**
     * Sends a "Product tour tooltip view" event that names the tooltip shown for the given
     * tutorial step.
     */
    override fun trackTutorialStepShown(courseName: String?, step: CourseTutorialStep, courseId: String?) {
        val amplitude = ampli
        val sourceScreenProperty = resolveScreenName()
        // Because this when is used as an expression, it must cover every CourseTutorialStep;
        // adding a step stops compilation until a branch maps it to a tooltip headline.
        val tooltipHeadlineProperty = when (step) {
            CourseTutorialStep.SPECIAL_CHAPTER -> ProductTourTooltipView.TooltipHeadline.SPECIAL_CHAPTER
            CourseTutorialStep.SEARCH -> ProductTourTooltipView.TooltipHeadline.SEARCH
            CourseTutorialStep.STUDY_GUIDES -> ProductTourTooltipView.TooltipHeadline.STUDY_GUIDES
            CourseTutorialStep.PRACTICE -> ProductTourTooltipView.TooltipHeadline.PRACTICE
        }
        amplitude.track(
            ProductTourTooltipView().apply {
                eventType = "Product tour tooltip view"
                // "course id" is spread in only when courseId is non-null, while "course name" is
                // a plain pair and is sent even when courseName is null.
                eventProperties = mapOf(
                    *arrayOf(
                        *courseId?.let { mapOf("course id" to it) }.orEmpty().toList().toTypedArray(),
                        "course name" to courseName,
                        "source screen" to sourceScreenProperty,
                        "tooltip headline" to tooltipHeadlineProperty.value,
                    )
                )
            },
        )
    }

    /**
     * Sends a "Memorize method choose" event; the map is built directly without spreads, so course
     * id and course name are always sent, null or not.
     */
    override fun trackMemorizeMethod(courseId: String?, courseName: String?, memorizeMethod: MemorizeMethodType) {
        val amplitude = ampli
        // Maps the app's method type onto the tracker's enum, where FLASH_CARDS becomes
        // FLASHCARDS; the expression form means every MemorizeMethodType needs a branch.
        val memorizeMethodProperty = when (memorizeMethod) {
            MemorizeMethodType.FLASH_CARDS -> MemorizeMethodChoose.MemorizeMethod.FLASHCARDS
            MemorizeMethodType.MEMORY_GAME -> MemorizeMethodChoose.MemorizeMethod.MEMORY_GAME
            MemorizeMethodType.QUESTIONS -> MemorizeMethodChoose.MemorizeMethod.QUESTIONS
        }
        val previousSourceScreenProperty = currentScreenName
        val sourceScreenProperty = resolveScreenName()
        amplitude.track(
            MemorizeMethodChoose().apply {
                eventType = "Memorize method choose"
                eventProperties = mapOf(
                    "course id" to courseId,
                    "course name" to courseName,
                    "memorize method" to memorizeMethodProperty.value,
                    "previous source screen" to previousSourceScreenProperty,
                    "source screen" to sourceScreenProperty,
                )
            }
        )
    }

    /**
     * Sends a "Login success" event; unlike most methods here, both screen names come from
     * startAppWrapperNavigation instead of the current screen state.
     */
    override fun trackLoginStarted(loginType: LoginType) {
        val amplitude = ampli
        // The result can be null, as the safe call below shows; in that case "login type" is left
        // out and only the two screen names are sent.
        val loginTypeProperty = loginType.toLoginSuccessType()
        val sourceScreenProperty = resolveScreenName(navigationController = startAppWrapperNavigation)
        val previousSourceScreenProperty = startAppWrapperNavigation.navigationScreenName()
        amplitude.track(
            LoginSuccess().apply {
                eventType = "Login success"
                eventProperties = mapOf(
                    *arrayOf(
                        *loginTypeProperty?.let { mapOf("login type" to it.value) }.orEmpty().toList()
                            .toTypedArray(),
                        "previous source screen" to previousSourceScreenProperty,
                        "source screen" to sourceScreenProperty,
                    )
                )
            }
        )
    }

    /**
     * Sends a "Memo cards collection continue" event; only collectionId comes from the caller, and
     * it is sent only when non-null.
     */
    override fun trackSectionViewed(collectionId: String?) {
        val amplitude = ampli
        // The memorize method is always MEMORY_GAME here, whatever the caller was doing.
        val memorizeMethodProperty = MemoCardsCollectionContinue.MemorizeMethod.MEMORY_GAME
        val sourceScreenProperty = resolveScreenName()
        val previousSourceScreenProperty = currentScreenName
        amplitude.track(
            MemoCardsCollectionContinue().apply {
                eventType = "Memo cards collection continue"
                eventProperties = mapOf(
                    *arrayOf(
                        *collectionId?.let { mapOf("collection id" to it) }.orEmpty().toList()
                            .toTypedArray(),
                        "memorize method" to memorizeMethodProperty.value,
                        "previous source screen" to previousSourceScreenProperty,
                        "source screen" to sourceScreenProperty,
                    )
                )
            }
        )
    }

    /**
     * Sends a "Bookmarks delete" event describing the removed bookmark's content type, course
     * title and optional semester.
     */
    override fun trackBookmarkRemoved(bookmark: ContentBookmark, semester: String?) {
        val amplitude = ampli
        // Returns before anything is tracked when the content has no bookmarks type, so removing
        // such a bookmark sends no event at all.
        val bookmarksTypeProperty = bookmark.content.toAnalyticsBookmarksType() ?: return
        val courseProperty = bookmark.getCourseTitle()
        // Source and previous screen come from getCurrentAnalyticsScreenName and
        // getFallbackScreenName here, not from resolveScreenName and currentScreenName as in the
        // other methods.
        val sourceScreenProperty = getCurrentAnalyticsScreenName()
        val previousSourceScreenProperty = getFallbackScreenName()
        amplitude.track(
            BookmarksDelete().apply {
                eventType = "Bookmarks delete"
                // "semester" is included only when the argument is non-null; the other four keys
                // are always sent.
                eventProperties = mapOf(
                    *arrayOf(
                        "bookmarks type" to bookmarksTypeProperty.value,
                        "course" to courseProperty,
                        "previous source screen" to previousSourceScreenProperty,
                        *semester?.let { mapOf("semester" to it) }.orEmpty().toList().toTypedArray(),
                        "source screen" to sourceScreenProperty,
                    )
                )
            }
        )
    }

    /**
     * Sends an "Ace this video banner click" event; the training type already arrives as the
     * tracker's enum and is written through its value.
     */
    override fun trackVideoTraining(
        type: AceThisVideoBannerClick.TrainingType,
        videoId: String,
        component: PracticeInVideoInterfaceComponent,
        memorizeProgress: Int?,
        practiceProgress: Int?,
    ) {
        val amplitude = ampli
        // Exhaustive mapping from the app's component enum to the tracker's; each
        // PracticeInVideoInterfaceComponent needs its own branch.
        val userInterfaceComponentProperty = when (component) {
            PracticeInVideoInterfaceComponent.MODAL -> AceThisVideoBannerClick.UserInterfaceComponent.MODAL
            PracticeInVideoInterfaceComponent.BANNER -> AceThisVideoBannerClick.UserInterfaceComponent.BANNER
            PracticeInVideoInterfaceComponent.SIDE_PANEL -> AceThisVideoBannerClick.UserInterfaceComponent.SIDE_PANEL
        }
        val sourceScreenProperty = resolveScreenName()
        val previousSourceScreenProperty = currentScreenName
        amplitude.track(
            AceThisVideoBannerClick().apply {
                eventType = "Ace this video banner click"
                // Each progress value is optional on its own; for example, memorizeProgress 40
                // with practiceProgress null sends "memorize progress" to 40 and no "practice
                // progress" key.
                eventProperties = mapOf(
                    *arrayOf(
                        *memorizeProgress?.let { mapOf("memorize progress" to it) }.orEmpty()
                            .toList()
                            .toTypedArray(),
                        *practiceProgress?.let { mapOf("practice progress" to it) }.orEmpty()
                            .toList()
                            .toTypedArray(),
                        "previous source screen" to previousSourceScreenProperty,
                        "source screen" to sourceScreenProperty,
                        "training type" to type.value,
                        "user interface component" to userInterfaceComponentProperty.value,
                        "video id" to videoId,
                    )
                )
            }
        )
    }

    /**
     * Sends a "Feature reviewer card click" event with the card title and the previous and current
     * screen names.
     */
    override fun trackScreenLeave(cardTitle: String) {
        val amplitude = ampli
        val previousSourceScreenProperty = currentScreenName
        val sourceScreenProperty = resolveScreenName()
        amplitude.track(
            FeatureReviewerCardClick().apply {
                eventType = "Feature reviewer card click"
                eventProperties = mapOf(
                    "card title" to cardTitle,
                    "previous source screen" to previousSourceScreenProperty,
                    "source screen" to sourceScreenProperty,
                )
            }
        )
    }

    /**
     * Sends a "Purchase error" event in which every caller value is optional; only "source screen"
     * is always present.
     */
    override fun trackProgressRating(itemName: String?, currency: String?, amount: Float?, error: String?) {
        val amplitude = ampli
        // The item name is wrapped in a one-element array for the list-valued "item names"
        // property; a null name leaves the key out.
        val itemNameProperty = itemName?.let { arrayOf(it) }
        // Widening Float to Double keeps the float's binary value, so 9.99f is sent as
        // 9.989999771118164 and not as 9.99.
        val totalAmountProperty = amount?.toDouble()
        val sourceScreenProperty = resolveScreenName()
        amplitude.track(
            PurchaseError().apply {
                eventType = "Purchase error"
                eventProperties = mapOf(
                    *arrayOf(
                        *currency?.let { mapOf("currency" to it) }.orEmpty().toList().toTypedArray(),
                        *error?.let { mapOf("error" to it) }.orEmpty().toList().toTypedArray(),
                        *itemNameProperty?.let { mapOf("item names" to it) }.orEmpty().toList()
                            .toTypedArray(),
                        "source screen" to sourceScreenProperty,
                        *totalAmountProperty?.let { mapOf("total amount" to it) }.orEmpty().toList()
                            .toTypedArray(),
                    )
                )
            }
        )
    }

    /**
     * Sends a "Question in video view" event with content, course, lesson and question ids, the
     * fullscreen flag and the source screen.
     */
    override fun trackContentShare(
        contentId: String?,
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        questionId: String,
        fullscreen: Boolean,
    ) {
        val amplitude = ampli
        val sourceScreenProperty = resolveScreenName()
        amplitude.track(
            QuestionInVideoView().apply {
                eventType = "Question in video view"
                // The content id and course id pairs are spread from a map without a null check,
                // so both keys are always sent, even with null values, as are the plain pairs that
                // follow.
                eventProperties = mapOf(
                    *arrayOf(
                        *mapOf("content id" to contentId, "course id" to courseId).toList().toTypedArray(),
                        "course name" to courseName,
                        "fullscreen" to fullscreen,
                        "lesson id" to lessonId,
                        "question id" to questionId,
                        "source screen" to sourceScreenProperty,
                    )
                )
            }
        )
    }

    /**
     * Sends no Amplitude event; it only logs an error detail tagged with controllerName, so a
     * video completion leaves no event on this controller.
     */
    override fun trackVideoCompleted(data: VideoCompleteEventData) {
        LogUtil.logErrorDetails(this, "Not implemented: videoCompleteEvent", controllerName)
    }

    /**
     * Sends a "Unified practice screen view" event; course id, course name and isLocked are always
     * sent, and each of the four counters is sent only when non-null.
     */
    override fun trackTimerStats(
        memorizeMistakes: Int?,
        memorizeProgress: Int?,
        questionsMistakes: Int?,
        questionsProgress: Int?,
        courseId: String?,
        courseName: String?,
        isLocked: Boolean,
    ) {
        val amplitude = ampli
        val sourceScreenProperty = resolveScreenName()
        val previousSourceScreenProperty = currentScreenName
        amplitude.track(
            UnifiedPracticeScreenView().apply {
                eventType = "Unified practice screen view"
                eventProperties = mapOf(
                    *arrayOf(
                        "course id" to courseId,
                        "course name" to courseName,
                        *memorizeMistakes?.let { mapOf("flashcards mistakes count" to it) }.orEmpty()
                            .toList()
                            .toTypedArray(),
                        "is locked" to isLocked,
                        *memorizeProgress?.let { mapOf("memorize progress" to it) }.orEmpty()
                            .toList()
                            .toTypedArray(),
                        "previous source screen" to previousSourceScreenProperty,
                        *questionsMistakes?.let { mapOf("questions mistakes count" to it) }.orEmpty()
                            .toList()
                            .toTypedArray(),
                        *questionsProgress?.let { mapOf("questions progress" to it) }.orEmpty()
                            .toList()
                            .toTypedArray(),
                        "source screen" to sourceScreenProperty,
                    )
                )
            },
        )
    }

    /**
     * Sends a "Feature reviewer screen view" event whose only properties are the previous and
     * current screen names.
     */
    override fun trackAppResume() {
        val amplitude = ampli
        val previousSourceScreenProperty = currentScreenName
        val sourceScreenProperty = resolveScreenName()
        amplitude.track(
            FeatureReviewerScreenView().apply {
                eventType = "Feature reviewer screen view"
                eventProperties = mapOf(
                    "previous source screen" to previousSourceScreenProperty,
                    "source screen" to sourceScreenProperty,
                )
            }
        )
    }

}

// Content types without a matching bookmarks type yield null, so no event is sent for them.
private fun ContentPreview<*>?.toAnalyticsBookmarksType(): BookmarksDelete.BookmarksType? {
    // A null receiver also falls through to else, so a bookmark with no content preview yields no
    // bookmarks type.
    return when (this) {
        is VideoContentPreview -> BookmarksDelete.BookmarksType.VIDEO
        is DrabeRexContentPreview -> BookmarksDelete.BookmarksType.FILE
        is QuizContentPreview -> BookmarksDelete.BookmarksType.QUIZ
        is QuestionContentPreview -> BookmarksDelete.BookmarksType.QUESTION
        is PracticeCenterQuestionContentPreview -> BookmarksDelete.BookmarksType.QUESTION
        is LannoZaContentPreview -> BookmarksDelete.BookmarksType.FILE
        else -> null
    }
}
