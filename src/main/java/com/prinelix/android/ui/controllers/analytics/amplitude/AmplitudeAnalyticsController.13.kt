/*
 * Maps each IAnalyticsController callback onto one Ampli tracking-plan event, filling the event's
 * fields from the call's arguments plus screen names read from BaseAnalyticsController. Most
 * methods pair currentScreenName or fallbackScreenName as the previous screen with
 * resolveScreenName() as the current one, while a few resolve both from a specific navigation
 * controller instead. App model enums are translated into Ampli enums inline, and unmatched values
 * fall back to a default or to null. The tracking methods call the global ampli object directly
 * and never touch coroutineScope, so they do not depend on setup having run.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.amplitude.ampli.ContentRate
import com.amplitude.ampli.PreRollSkip
import com.amplitude.ampli.SingleQuestionExplain
import com.amplitude.ampli.StreakToastView
import com.amplitude.ampli.UnifiedPracticeLessonScreenView
import com.amplitude.ampli.ampli
import com.amplitude.android.Amplitude
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionPillEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

// Sends screen, lesson, practice and navigation events to Amplitude through the Ampli tracking plan.
class AmplitudeAnalyticsController(localeUtil: LocaleUtil, amplitude: Amplitude) : BaseAnalyticsController(), IAnalyticsController {

    /**
     * Late-initialised by setup, so reading it before setup has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope
    private val localeUtil = localeUtil
    private val amplitude = amplitude

    override fun setup(model: CommonViewModel, savedState: SavedStateHandle) {
        // Combines the view model's scope with its exception handler, so coroutines launched here
        // are cancelled with the view model and their uncaught failures reach that handler.
        coroutineScope = model.viewModelScope + model.exceptionHandler
        coroutineScope.launch {
        }
    }

    override fun trackPairAction(
        questionId: String,
        storyId: String,

        ) {
        // Sends storyChallengeQuestionSkip, with the source screen resolved at call time rather
        // than cached.
        ampli.storyChallengeQuestionSkip(
            questionId = questionId,
            sourceScreen = resolveScreenName(),
            storyId = storyId,
        )
    }


    override fun trackEmptyStateShown(storyId: String) {
        // The previous screen is whatever currentScreenName holds at call time, so the result
        // depends on what the base class last stored there.
        ampli.storyChallengeExplain(
            previousSourceScreen = currentScreenName,
            sourceScreen = resolveScreenName(),
            storyId = storyId,
        )
    }

    override fun trackDismiss(storyId: String) {
        ampli.tellMeMoreInFeatureStory(
            sourceScreen = resolveScreenName(),
            storyId = storyId,

        )
    }

    override fun trackQuestionPillTap(courseName: String, questionId: String, qpe: QuestionPillEnum?) {
        ampli.singleQuestionExplain(
            courseName = courseName,
            previousSourceScreen = fallbackScreenName,
            questionId = questionId,
            questionType = when (qpe) {
                // Any other pill value, including a null qpe, falls to the else branch, so qpe =
                // null is reported as QuestionType.REGULAR.
                QuestionPillEnum.PAST_EXAM_QUESTION -> SingleQuestionExplain.QuestionType.PAST_EXAM_QUESTION
                QuestionPillEnum.CORE -> SingleQuestionExplain.QuestionType.CORE
                QuestionPillEnum.HARD -> SingleQuestionExplain.QuestionType.HARD
                else -> SingleQuestionExplain.QuestionType.REGULAR
            },
            sourceScreen = resolveScreenName(),

        )
    }

    override fun trackLessonContentLoaded(content: LessonContent, didUserLike: Boolean) {
        // Only quiz, offline material, study guide and video content have a ContentRate type, and
        // every other LessonContent subtype maps to null.
        val type = when (content) {
            is LessonContent.QuizContent -> ContentRate.ContentType.QUIZ
            is LessonContent.DrabeRexContent -> ContentRate.ContentType.OFFLINE_MATERIAL
            is LessonContent.LannoZaContent -> ContentRate.ContentType.STUDY_GUIDE
            is LessonContent.VideoContent -> ContentRate.ContentType.VIDEO
            else -> null
        }
        // Content with no mapped type sends no event at all.
        if (type == null) return
        // A content item whose lessonItem is null is still logged, with an empty contentId.
        ampli.contentRate(
            contentId = content.lessonItem?.id ?: "",
            contentType = type,
            didUserLike = didUserLike,
            previousSourceScreen = currentScreenName,
            sourceScreen = resolveScreenName(),
        )
    }

    /**
     * The previous screen comes from the caller's argument rather than from base class state.
     */
    override fun trackSettingOpened(previousSourceScreen: String) {
        ampli.avatarSave(
            previousSourceScreen = previousSourceScreen,
            sourceScreen = resolveScreenName())
    }

    override fun trackRetry() {
        // Both screen names are derived from startAppWrapperNavigation, not from the current
        // navigation root.
        ampli.privacyPolicyScreenView(
            previousSourceScreen = navigationScreenName(startAppWrapperNavigation),
            sourceScreen = resolveScreenName(startAppWrapperNavigation),

        )
    }

    override fun trackTabSelected(previousSourceScreen: String) {
        ampli.pickAvatarScreenView(previousSourceScreen = previousSourceScreen, sourceScreen = resolveScreenName())
    }

    override fun trackStreakToast(type: StreakToastView.Type, streakLength: Int) {
        // Unlike most events here, the source screen is read from currentAnalyticsScreenName
        // instead of resolveScreenName(), and fallbackScreenName supplies the previous screen.
        ampli.streakToastView(
            previousSourceScreen = fallbackScreenName,
            sourceScreen = currentAnalyticsScreenName,
            streakLength = streakLength,
            type = type,

        )
    }

    override fun trackVideoReplay() {
       // The k and g calls on the Amplitude instance run with null arguments before the
       // logoutSuccess event is logged.
       amplitude.k(null)
       amplitude.g(null, null)
        // Both screen names are derived from profileNavigation.
        ampli.logoutSuccess(
            previousSourceScreen = navigationScreenName(profileNavigation),
            sourceScreen = resolveScreenName(profileNavigation),

        )
    }

    override fun trackPreRollSkipped(
        preRollSkipReason: PreRollSkip.PreRollSkipReason,
        preRollType: PreRollSkip.PreRollType,
        videoId: String
    ) {
        ampli.preRollSkip(
            preRollSkipReason = preRollSkipReason,
            preRollType = preRollType,
            previousSourceScreen = currentScreenName,
            sourceScreen = resolveScreenName(),

            videoId = videoId,

        )
    }

    override fun attachNavigationRoot(navigationController: INavigationController) {
        // The source screen is resolved against the controller passed in, and no previous screen
        // is sent.
        ampli.studyReminderFinishSetting(
            sourceScreen = resolveScreenName(navigationController),

        )
    }

    override fun trackPracticeSessionStart(
        courseId: String,
        courseName: String,
        hasFlashcards: Boolean,
        hasMemoryGame: Boolean,
        hasQuestions: Boolean,
        lessonId: String,
        flashcardsFinished: Boolean?,
        memoryGameFinished: Boolean?,
        level: PracticeCenterLevel?
    ) {
        ampli.unifiedPracticeLessonScreenView(
            courseId = courseId,
            courseName = courseName,
            flashcardsFinished = flashcardsFinished,
            hasFlashcards = hasFlashcards,
            hasMemoryGame = hasMemoryGame,
            hasQuestions = hasQuestions,
            lessonId = lessonId,
            memoryGameFinished = memoryGameFinished,
            previousSourceScreen = currentScreenName,
            sourceScreen = resolveScreenName(),

            questionsLevel = when (level) {
                // The four practice levels map one to one in order. A null level hits the else
                // branch, so for example level = null sends the event without a questionsLevel.
                PracticeCenterLevel.Novice -> UnifiedPracticeLessonScreenView.QuestionsLevel.NOOB
                PracticeCenterLevel.Achiever -> UnifiedPracticeLessonScreenView.QuestionsLevel.SWEET
                PracticeCenterLevel.Master -> UnifiedPracticeLessonScreenView.QuestionsLevel.HERO
                PracticeCenterLevel.Legend -> UnifiedPracticeLessonScreenView.QuestionsLevel.LEGEND
                else -> null
            },

        )
    }

    override fun trackResultViewed(courseId: String?, courseName: String?) {
        // courseId passes through even when null, while a null courseName is replaced by an empty
        // string.
        ampli.freeLessonClick(
            courseId = courseId,
            courseName = courseName ?: "",
            previousSourceScreen = currentScreenName,
            sourceScreen = resolveScreenName(),
        )
    }

    override fun trackPointsEarned(matchedPairsCount: Int, totalPairsCount: Int, collectionId: String) {
        // Both pair counts are forwarded exactly as given, with no range check.
        ampli.matchingPairsCardsQuit(
            collectionId = collectionId,
            matchedPairsCount = matchedPairsCount,
            previousSourceScreen = currentScreenName,
            sourceScreen = resolveScreenName(),
            totalPairsCount = totalPairsCount,

        )
    }

    override fun trackBadgeTap(newGrade: String, department: String?) {
        // department may be null and is forwarded unchanged, while newGrade is always required.
        ampli.graduationComplete(
            department = department,
            newGrade = newGrade,
            previousSourceScreen = currentScreenName,
            sourceScreen = resolveScreenName()

        )
    }

}
