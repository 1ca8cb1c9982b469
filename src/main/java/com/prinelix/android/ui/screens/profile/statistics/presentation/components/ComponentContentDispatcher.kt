/*
 * Routes one two-argument call to one of thirty fixed actions, chosen by caseIndex, with target
 * supplying the receiver or model each action needs. Most cases treat p1 as a Compose Composer and
 * render either a screen's own Content or a standalone composable built from target. Cases 6 and 7
 * instead produce ExplanationData. Case 6 builds the initial explanation state from a QuizFlows
 * target. Case 7 rewrites the ExplanationData passed in p1 using target's VideoSpeedRate. Both
 * target and caseIndex are set at construction, so an instance always performs the same action,
 * and a ClassCastException is thrown if target or p1 is not the type that case expects.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.lesson.video.AnswerInVideo
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem
import com.prinelix.android.ui.screens.purchase.deeplink.presentation.PurchaseDeeplinkFragment
import com.prinelix.android.ui.screens.purchase.success.presentation.PurchaseSuccessDialog
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseFragment
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.components.AnswerRow
import com.prinelix.android.ui.screens.quiz.domain.dto.CommentsState
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationData
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationState
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows
import com.prinelix.android.ui.screens.quiz.presentation.bookmark.BookmarkQuizFragment
import com.prinelix.android.ui.screens.quiz.presentation.full.FullQuizFragment
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.CoreChallengeQuizFragment
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.popquiz.PopQuizFragment
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizFragment
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.termFixMistakes.TermFixingMistakesQuizFragment
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark.PracticeCenterBookmarkQuizFragment
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation.ReportProblemDialog
import com.prinelix.android.ui.screens.quiz.presentation.separateQuestion.SeparateQuestionQuizFragment
import com.prinelix.android.ui.screens.quiz.presentation.videoPractice.VideoPracticeQuizFragment
import com.prinelix.android.ui.screens.shop.presentation.ShopFragment
import com.prinelix.android.ui.screens.shopFilters.presentation.ShopFiltersFragment
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingItem
import com.prinelix.android.ui.screens.startApp.greeting_old.presentation.GreetingItemView
import com.prinelix.android.ui.screens.startApp.otpWrapper.OtpWrapperFragment
import com.prinelix.android.ui.screens.stories.presentation.StoryDetailsFragment
import com.prinelix.android.ui.screens.studentByQr.presentation.StudentByQrFragment
import com.prinelix.android.ui.screens.lannoZa.presentation.LannoZaFragment
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionGoogleItem
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionBillingFragment
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.CourseHeader
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionPlanCard
import com.prinelix.android.ui.screens.teacherProfile.presentation.TeacherProfileFragment
import com.prinelix.android.ui.screens.uulaFuture.presentation.UulaFutureFragment

/**
 * Shared two-argument callback: [caseIndex] selects either a content recomposition
 * (arguments: composer and changed flags) or an explanation update (arguments: data and question).
 */
class ComponentContentDispatcher(val target: Any?, val caseIndex: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Takes an extra middle integer and delegates with only target and caseIndex, so both
     * constructors produce the same dispatch.
     */
    constructor(target: Any?, unused: Int, caseIndex: Int) : this(target, caseIndex)

    /**
     * Returns the chosen branch's result: the composable call's result for rendering cases, or an
     * ExplanationData for cases 6 and 7. Any index outside 0..28, such as 30 or -1, falls to the
     * else branch and renders UulaFutureFragment.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (caseIndex) {
            // Tile composables take the tile item from target and the composer from p1. Every
            // rendering branch passes the same updateChangedFlags(1) as its changed-flags mask.
            0 -> QuestionsAnsweredTile((target as StatisticsTileItem.QuestionsAnswered), p1 as Composer, updateChangedFlags(1))
            1 -> VideosWatchedTile((target as StatisticsTileItem.VideosWatched), p1 as Composer, updateChangedFlags(1))
            // Fragment and dialog cases call the target's own Content member rather than a
            // top-level composable, so target must be that screen instance.
            2 -> (target as PurchaseDeeplinkFragment).Content(p1 as Composer, updateChangedFlags(1))
            3 -> (target as PurchaseSuccessDialog).Content(p1 as Composer, updateChangedFlags(1))
            4 -> (target as PurchaseFragment).Content(p1 as Composer, updateChangedFlags(1))
            // AnswerRow renders the single AnswerInVideo held in target.
            5 -> AnswerRow((target as AnswerInVideo), p1 as Composer, updateChangedFlags(1))
            // Comments always start as Skeleton. The explanation is Skeleton only when the
            // QuizFlows target reports hasExplanation(), and None otherwise, so the result depends
            // on target alone.
            6 ->
                ExplanationData(
                    CommentsState.Skeleton,
                    if ((target as QuizFlows).hasExplanation()) {
                        ExplanationState.Skeleton
                    } else {
                        ExplanationState.None
                    },
                )
            // For example, if p1 holds a Video explanation with args, the result is a copy
            // carrying target's speed rate, and any other explanation state comes back as p1
            // itself.
            7 -> {
                val data = p1 as ExplanationData
                val explanationState = data.explanationState
                // Only Video states carry playback args, so no other state has a speed to change.
                if (explanationState is ExplanationState.Video) {
                    val args = explanationState.args
                    // copy keeps the comments state and every other field of data, replacing only
                    // explanationState.
                    data.copy(
                        explanationState =
                            ExplanationState.Video(
                                args =
                                    args?.let {
                                        // Null args stay null, giving a new Video state that still
                                        // has no args. Otherwise the nested copies change only the
                                        // video's speedRate and keep the rest of the args.
                                        it.copy(video = it.video.copy(speedRate = (target as VideoSpeedRate)))
                                    },
                            ),
                    )
                } else {
                    // The same object the caller passed in is returned, not a copy.
                    data
                }
            }
            8 -> (target as BookmarkQuizFragment).Content(p1 as Composer, updateChangedFlags(1))
            9 -> (target as FullQuizFragment).Content(p1 as Composer, updateChangedFlags(1))
            10 -> (target as CoreChallengeQuizFragment).Content(p1 as Composer, updateChangedFlags(1))
            11 -> (target as PopQuizFragment).Content(p1 as Composer, updateChangedFlags(1))
            12 -> (target as PracticeCenterQuizFragment).Content(p1 as Composer, updateChangedFlags(1))
            13 -> (target as TermFixingMistakesQuizFragment).Content(p1 as Composer, updateChangedFlags(1))
            14 -> (target as PracticeCenterBookmarkQuizFragment).Content(p1 as Composer, updateChangedFlags(1))
            15 -> (target as ReportProblemDialog).Content(p1 as Composer, updateChangedFlags(1))
            16 -> (target as SeparateQuestionQuizFragment).Content(p1 as Composer, updateChangedFlags(1))
            17 -> (target as VideoPracticeQuizFragment).Content(p1 as Composer, updateChangedFlags(1))
            18 -> (target as ShopFragment).Content(p1 as Composer, updateChangedFlags(1))
            19 -> (target as ShopFiltersFragment).Content(p1 as Composer, updateChangedFlags(1))
            // GreetingItemView renders the one GreetingItem held in target.
            20 -> GreetingItemView((target as GreetingItem), p1 as Composer, updateChangedFlags(1))
            21 -> (target as OtpWrapperFragment).Content(p1 as Composer, updateChangedFlags(1))
            22 -> (target as StoryDetailsFragment).Content(p1 as Composer, updateChangedFlags(1))
            23 -> (target as StudentByQrFragment).Content(p1 as Composer, updateChangedFlags(1))
            24 -> (target as LannoZaFragment).Content(p1 as Composer, updateChangedFlags(1))
            25 -> (target as SubscriptionBillingFragment).Content(p1 as Composer, updateChangedFlags(1))
            // Plan cards take a SubscriptionGoogleItem from target, and the course header on the
            // next line takes a Course.
            26 -> SubscriptionPlanCard((target as SubscriptionGoogleItem), p1 as Composer, updateChangedFlags(1))
            27 -> CourseHeader((target as Course), p1 as Composer, updateChangedFlags(1))
            // This is the last numbered case. UulaFutureFragment has no index of its own and is
            // reached by every other value.
            28 -> (target as TeacherProfileFragment).Content(p1 as Composer, updateChangedFlags(1))
            else -> (target as UulaFutureFragment).Content(p1 as Composer, updateChangedFlags(1))
        }
}
