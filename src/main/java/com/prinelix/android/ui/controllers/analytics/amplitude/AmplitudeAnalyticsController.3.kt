/*
 * Turns app-level analytics calls into Amplitude Ampli events. Each IAnalyticsController override
 * builds one generated event object and passes it to ampli.track. App enums such as
 * QuizPracticeType, PractiseCenterQuestionFilter and LannoZaGroupType are converted to the
 * event's own nested enums with exhaustive when expressions. Screen context comes from
 * BaseAnalyticsController: currentScreenName() fills previousSourceScreen and resolveScreenName()
 * fills sourceScreen. Kotlin evaluates arguments in the order they are written, so wherever both
 * appear, currentScreenName() is called before resolveScreenName(). The class declares no fields
 * of its own, so each event reads its screen context from the base class at the moment of the
 * call.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.amplitude.ampli.AceThisVideoBannerView
import com.amplitude.ampli.GuideTypeSelectorScreenView
import com.amplitude.ampli.LessonCoreChallengeOverview
import com.amplitude.ampli.MemoCardsCollectionStart
import com.amplitude.ampli.PracticeCenterFilterChoose
import com.amplitude.ampli.ProfileInfoAddError
import com.amplitude.ampli.QuestionInVideoAnswer
import com.amplitude.ampli.QuizQuestionSkip
import com.amplitude.ampli.QuizStart
import com.amplitude.ampli.RateUsScreenView
import com.amplitude.ampli.SearchStart
import com.amplitude.ampli.VideoInfoView
import com.amplitude.ampli.ampli
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus
import com.prinelix.android.ui.controllers.analytics.domain.dto.PracticeInVideoInterfaceComponent
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PractiseCenterQuestionFilter
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroupType

// Sends the app's analytics events to Amplitude through the generated Ampli events.
class AmplitudeAnalyticsController(
) : BaseAnalyticsController(),
    IAnalyticsController {

    override fun trackQuizPracticeStart(
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        questionId: String?,
        quizId: String,
        practiceType: QuizPracticeType,
        subscriptionStatus: AnalyticsSubscriptionStatus
    ) {
        // Records a QuizQuestionSkip event. Unlike most methods here it fills only sourceScreen
        // and sends no previousSourceScreen. The nullable ids are forwarded unchanged and quizId
        // is required.
        ampli.track(
            QuizQuestionSkip(
                courseId = courseId,
                courseName = courseName,
                lessonId = lessonId,
                practiceType = when (practiceType) {
                    // Each QuizPracticeType value maps to the event value of the same name.
                    // Because this when is used as an expression it must be exhaustive, so a new
                    // QuizPracticeType value stops compilation until a branch is added here and in
                    // trackQuizAnswer.
                    QuizPracticeType.QUIZ -> QuizQuestionSkip.PracticeType.QUIZ
                    QuizPracticeType.STORY_CHALLENGE -> QuizQuestionSkip.PracticeType.STORY_CHALLENGE
                    QuizPracticeType.PRACTICE_CENTER -> QuizQuestionSkip.PracticeType.PRACTICE_CENTER
                    QuizPracticeType.PRACTICE_AFTER_VIDEO -> QuizQuestionSkip.PracticeType.PRACTICE_AFTER_VIDEO
                    QuizPracticeType.UNIFIED_PRACTICE -> QuizQuestionSkip.PracticeType.UNIFIED_PRACTICE
                    QuizPracticeType.EXAM_SIMULATOR -> QuizQuestionSkip.PracticeType.EXAM_SIMULATOR
                },
                questionId = questionId,
                quizId = quizId,
                subscriptionStatus = when (subscriptionStatus) {
                    // Subscription status is mapped branch by branch into the event's own enum,
                    // whereas trackQuizAnswer passes subscriptionStatus.status directly.
                    AnalyticsSubscriptionStatus.ACTIVE -> QuizQuestionSkip.SubscriptionStatus.ACTIVE
                    AnalyticsSubscriptionStatus.EXPIRED -> QuizQuestionSkip.SubscriptionStatus.EXPIRED
                    AnalyticsSubscriptionStatus.FREE -> QuizQuestionSkip.SubscriptionStatus.FREE
                },
                sourceScreen = resolveScreenName(),
            )
        )
    }

    override fun trackCourseAction(
        courseId: String?,
        lessonId: String?,
        quizId: String?
    ) {
        // Records a LessonCoreChallengeOverview event. The nullable ids go through as given, and
        // the method takes no course name parameter.
        ampli.track(
            LessonCoreChallengeOverview(
                courseId = courseId,
                courseName = "",
                lessonId = lessonId,
                previousSourceScreen = currentScreenName(),
                quizId = quizId,
                sourceScreen = resolveScreenName()
            )
        )
    }

    override fun trackOnboardingComplete() {
        // Takes no arguments and records a RateUsScreenView event that carries only the previous
        // and current screen names.
        ampli.track(
            RateUsScreenView(
                previousSourceScreen = currentScreenName(),
                sourceScreen = resolveScreenName()
            )
        )
    }

    override fun trackSubscribeTap(
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        videoId: String,
        hasDescription: Boolean,
        hasVideo: Boolean
    ) {
        // Records a VideoInfoView event. The nullable course and lesson fields and both flags pass
        // through unchanged, and videoId is required by the signature.
        ampli.track(
            VideoInfoView(
                courseId = courseId,
                courseName = courseName,
                hasDescription = hasDescription,
                hasVideo = hasVideo,
                lessonId = lessonId,
                previousSourceScreen = currentScreenName(),
                sourceScreen = resolveScreenName(),
                videoId = videoId,
            )
        )
    }

    override fun trackQuizAnswer(
        course: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        practiceType: QuizPracticeType,
        lessonId: String?,
        quizName: String?,
        isRepeat: Boolean,
        quizId: String?,
        courseId: String?
    ) {
        // QuizStart receives non-null strings because orEmpty() turns each null into an empty
        // string. For example, quizName = null with quizId = "q1" is sent as quizName "" and
        // quizId "q1". Subscription status uses the enum's status property instead of a when
        // mapping.
        ampli.track(
            QuizStart(
                course = course.orEmpty(),
                courseId = courseId.orEmpty(),
                isRepeat = isRepeat,
                lessonId = lessonId.orEmpty(),
                practiceType = when (practiceType) {
                    // This mapping mirrors the one in trackQuizPracticeStart but targets
                    // QuizStart.PracticeType, so the two must be kept in step when practice types
                    // change.
                    QuizPracticeType.QUIZ -> QuizStart.PracticeType.QUIZ
                    QuizPracticeType.STORY_CHALLENGE -> QuizStart.PracticeType.STORY_CHALLENGE
                    QuizPracticeType.PRACTICE_CENTER -> QuizStart.PracticeType.PRACTICE_CENTER
                    QuizPracticeType.PRACTICE_AFTER_VIDEO -> QuizStart.PracticeType.PRACTICE_AFTER_VIDEO
                    QuizPracticeType.UNIFIED_PRACTICE -> QuizStart.PracticeType.UNIFIED_PRACTICE
                    QuizPracticeType.EXAM_SIMULATOR -> QuizStart.PracticeType.EXAM_SIMULATOR
                },
                quizId = quizId.orEmpty(),
                quizName = quizName.orEmpty(),
                subscriptionStatus = subscriptionStatus.status,
                sourceScreen = resolveScreenName()
            )
        )
    }

    override fun trackVideoBannerInteraction(
        availableTrainingTypes: Array<String>,
        component: AceThisVideoBannerView.UserInterfaceComponent?,
        memorizeProgress: Int?,
        practiceProgress: Int?,
        videoId: String,
        courseName: String?,
        practiceInVideoInterfaceComponent: PracticeInVideoInterfaceComponent?
    ) {
        // Records an AceThisVideoBannerView event. component is already the Ampli enum type, so it
        // is forwarded without mapping, and the progress values may be null.
        ampli.track(
            AceThisVideoBannerView(
                availableTrainingTypes = availableTrainingTypes,
                courseName = courseName,
                memorizeProgress = memorizeProgress,
                practiceProgress = practiceProgress,
                previousSourceScreen = currentScreenName(),
                sourceScreen = resolveScreenName(),
                userInterfaceComponent = component,
                videoId = videoId
            )
        )
    }

    override fun trackApiError(e: ApiError) {
        // Records a ProfileInfoAddError event using the text built by getErrorMessage(e).
        // sourceScreen comes from the resolveScreenName overload that takes
        // getStartAppWrapperNavigation(), and no previousSourceScreen is sent.
        ampli.track(
            ProfileInfoAddError(
                error = getErrorMessage(e),
                sourceScreen = resolveScreenName(getStartAppWrapperNavigation())
            )
        )
    }

    override fun trackErrorShown(
        courseId: String,
        courseName: String?
    ) {
        // Records a SearchStart event with a required courseId, a nullable courseName and the
        // current sourceScreen, but no previousSourceScreen.
        ampli.track(
            SearchStart(
                courseId = courseId,
                courseName = courseName,
                sourceScreen = resolveScreenName()
            )
        )
    }

    override fun trackDialogShown(
        contentId: String?,
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        questionId: String,
        answerCorrect: Boolean,
        rewatchAvailable: Boolean
    ) {
        // Records a QuestionInVideoAnswer event. answerCorrect and rewatchAvailable are forwarded
        // as they are, and questionId is the only required id.
        ampli.track(
            QuestionInVideoAnswer(
                answerCorrect = answerCorrect,
                contentId = contentId,
                courseId = courseId,
                courseName = courseName,
                lessonId = lessonId,
                previousSourceScreen = currentScreenName(),
                questionId = questionId,
                rewatchAvailable = rewatchAvailable,
                sourceScreen = resolveScreenName()
            )
        )
    }

    override fun trackLannoZaGroup(groupType: LannoZaGroupType) {
        // Records a GuideTypeSelectorScreenView event whose lannoZaGroup is derived from
        // groupType below.
        ampli.track(
            GuideTypeSelectorScreenView(
                previousSourceScreen = currentScreenName(),
                sourceScreen = resolveScreenName(),
                lannoZaGroup = when (groupType) {
                    // REGULAR and QUESTION_BANK both map to the event's REGULAR value, so only
                    // BUTTER can be told apart in the recorded data.
                    LannoZaGroupType.BUTTER -> GuideTypeSelectorScreenView.LannoZaGroup.BUTTER
                    LannoZaGroupType.REGULAR -> GuideTypeSelectorScreenView.LannoZaGroup.REGULAR
                    LannoZaGroupType.QUESTION_BANK -> GuideTypeSelectorScreenView.LannoZaGroup.REGULAR
                }
            )
        )
    }

    override fun trackPracticeFilter(
        filterName: PractiseCenterQuestionFilter,
        lessonId: String
    ) {
        // Records a PracticeCenterFilterChoose event. Here lessonId is required, unlike most
        // methods in this class where it is nullable.
        ampli.track(
            PracticeCenterFilterChoose(
                filterName = when (filterName) {
                    // Filter names are renamed for the event: All becomes ALL_QUESTIONS, Core
                    // becomes CORE_QUESTIONS, Hard becomes DIFFICULT_QUESTIONS and Mistakes
                    // becomes MISTAKES.
                    PractiseCenterQuestionFilter.Mistakes -> PracticeCenterFilterChoose.FilterName.MISTAKES
                    PractiseCenterQuestionFilter.All -> PracticeCenterFilterChoose.FilterName.ALL_QUESTIONS
                    PractiseCenterQuestionFilter.Core -> PracticeCenterFilterChoose.FilterName.CORE_QUESTIONS
                    PractiseCenterQuestionFilter.Hard -> PracticeCenterFilterChoose.FilterName.DIFFICULT_QUESTIONS
                },
                lessonId = lessonId,
                previousSourceScreen = currentScreenName(),
                sourceScreen = resolveScreenName()
            )
        )
    }

    override fun trackMemoCardCollection(
        courseId: String,
        courseName: String,
        restart: Boolean,
        semesterName: String?,
        type: MemoCardCollection.Type
    ) {
        // Records a MemoCardsCollectionStart event. courseId and courseName are required, while
        // semesterName may be null and passes through unchanged.
        ampli.track(
            MemoCardsCollectionStart(
                collectionType = when (type) {
                    // MATCHING_PAIR is reported as MATCHING_PAIRS and MEMO_CARD as FLASH_CARDS. A
                    // new MemoCardCollection.Type breaks compilation here until it is mapped.
                    MemoCardCollection.Type.MATCHING_PAIR -> MemoCardsCollectionStart.CollectionType.MATCHING_PAIRS
                    MemoCardCollection.Type.MEMO_CARD -> MemoCardsCollectionStart.CollectionType.FLASH_CARDS
                },
                courseId = courseId,
                courseName = courseName,
                previousSourceScreen = currentScreenName(),
                restart = restart,
                semesterName = semesterName,
                sourceScreen = resolveScreenName()
            )
        )
    }
}
