/*
 * Builds a single no-argument function object that, depending on the integer kind fixed at
 * construction, casts the captured target to one specific type and either reads a value from it or
 * runs an action on it. Reader kinds return a view model, a view state, a derived number or a
 * built list, while action kinds return Unit so every branch yields Any?. Callers must pair each
 * kind with a matching target and cast the result back themselves.
 */
package com.prinelix.android.ui.screens.home.navigation

import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ext.pxToDpApp
import com.prinelix.android.arch.utils.ext.sizeInPx
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterPreview
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState
import com.prinelix.android.ui.controllers.layout.LayoutControllerFlow
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.InboxLannoZaTypeChooserViewModel
import com.prinelix.android.ui.screens.bookmarks.presentation.InboxBookmarksViewModel
import com.prinelix.android.ui.screens.course.presentation.HomeCourseViewModel
import com.prinelix.android.ui.screens.course.presentation.InboxCourseViewModel
import com.prinelix.android.ui.screens.courseSearch.presentation.InboxCourseSearchViewModel
import com.prinelix.android.ui.screens.home.wrapper.HomeRootFragment
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropFlows
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropFragment
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropViewModel
import com.prinelix.android.ui.screens.inbox.InboxRootFlows
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxViewModel
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewViewModel
import com.prinelix.android.ui.screens.indoxDetails.presentation.phone.InboxDetailsViewModel
import com.prinelix.android.ui.screens.indoxDetails.presentation.tablet.TabletInboxDetailsViewModel
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.presentation.LessonFragment
import com.prinelix.android.ui.screens.lesson.presentation.LessonViewModel
import com.prinelix.android.ui.screens.lesson.presentation.LessonViewState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsFlows
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsFragment
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsViewModel
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsFragment
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsViewModel
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterBannerState
import com.prinelix.android.ui.screens.practiceCenter.presentation.PracticeCenterFragment
import com.prinelix.android.ui.screens.practiceCenter.presentation.PracticeCenterViewModel
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedTypeMenu
import com.prinelix.android.ui.screens.practiceUnified.presentation.CourseUnifiedPracticeViewModel
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.QuestionsInVideoListViewModel
import com.prinelix.android.ui.screens.studyGuides.presentation.InboxStudyGuidesViewModel
import com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation.TabletInboxExpiredSubscriptionViewModel
import com.prinelix.android.ui.screens.teacherProfile.presentation.InboxTeacherProfileViewModel

/**
 * Precondition: target must have the type the kind's branch casts to, or invoke throws
 * ClassCastException; any kind outside 0 to 28 falls to the last branch and expects a
 * CoursePracticeUnifiedTypeMenu.
 */
class HomeNavigationLambda(
    private val target: Any?,
    private val callbackKind: Int,
) : () -> Any? {
    /**
     * Nothing is cached, so every call reads the target again and reflects its state at that
     * moment.
     */
    override fun invoke(): Any? = when (callbackKind) {
        0 -> (target as HomeCourseViewModel)
        // Reaches the feature controller through the fragment's view model, so the fragment must
        // already have that view model available.
        1 -> (target as HomeRootFragment).getHomeViewModel().featureController
        2 -> (target as ImageCropFlows).imageUri
        3 -> (target as ImageCropFragment).getViewModel()
        // The layout controller's current state must be a LayoutSharedFlow whose shared flow
        // currently holds a LayoutControllerFlow. Its size goes through sizeInPx, then pxToDpApp,
        // and toInt truncates, so a dp result of 123.7 becomes 123.
        4 -> pxToDpApp(sizeInPx((((target as BaseQuizImageCropViewModel).layoutController.getCurrentState() as LayoutSharedFlow).sharedFlow.current as LayoutControllerFlow).size)).toInt()
        // Falls back to InboxArgs(null) when no args are stored, so this kind never returns null.
        5 -> (target as InboxRootFlows).getArgs() ?: InboxArgs(null)
        6 -> (target as InboxBookmarksViewModel)
        7 -> (target as InboxCourseViewModel)
        8 -> (target as InboxDetailsViewModel).viewState
        9 -> (target as QuestionsInVideoListViewModel)
        10 -> (target as InboxLannoZaTypeChooserViewModel)
        11 -> (target as InboxStudyGuidesViewModel)
        12 -> (target as InboxTeacherProfileViewModel)
        13 -> (target as InboxCourseSearchViewModel)
        14 -> (target as InboxViewModel)
        15 -> (target as InboxSplitViewViewModel)
        16 -> (target as TabletInboxExpiredSubscriptionViewModel)
        17 -> (target as TabletInboxDetailsViewModel).viewState
        18 -> (target as Video).references
        19 -> (target as PracticeCenterPreview)
        // The fragment's view model value is cast down to LessonViewModel before its view state is
        // read.
        20 -> ((target as LessonFragment).viewModel.value as LessonViewModel).viewState
        21 -> (target as LessonViewState).contentListState
        // Index of the selected material in the playlist, -1 if none is selected, null without a playlist
        22 -> (target as ContentListState).getPlaylist()?.lessonMaterials?.indexOfFirst { it.isSelected() }
        // Builds four tutorial tooltip states in order, each from a title string and a text string
        // read through resourceUtils.
        23 -> {
            val flows = target as MatchingPairsFlows
            // The capacity of 4 matches the loop count, so the list never grows.
            val tooltips = ArrayList<TutorialTooltipState>(4)
            for (index in 0 until 4) {
                // Indexes 0 to 2 have their own ids, and index 3 takes the else branch.
                val titleRes = when (index) {
                    0 -> 2132018609
                    1 -> 2132018611
                    2 -> 2132018613
                    else -> 2132018615
                }
                val title = flows.resourceUtils.getString(titleRes)
                val text = flows.resourceUtils.getString(
                    when (index) {
                        0 -> 2132018608
                        1 -> 2132018610
                        2 -> 2132018612
                        else -> 2132018614
                    }
                )
                // The step argument is index + 1 and the total is the constant 4, so the first
                // tooltip gets 1 and 4 and the last gets 4 and 4.
                tooltips.add(TutorialTooltipState(title, text, index + 1, 4))
            }
            tooltips
        }
        24 -> ((target as MatchingPairsFragment).getScreenViewModel() as MatchingPairsViewModel).viewState
        25 -> ((target as MemoCardsFragment).getScreenViewModel() as MemoCardsViewModel).viewState
        26 -> ((target as PracticeCenterFragment).getScreenViewModel() as PracticeCenterViewModel).viewState
        // Runs the banner's click callback and returns Unit instead of that callback's result.
        27 -> {
            (target as PracticeCenterBannerState).onBannerClick.invoke()
            Unit
        }
        28 -> {
            val model = target as CourseUnifiedPracticeViewModel
            // The soft haptic is played only once
            if (!model.flows.isHapticPlayed) {
                model.performHaptic(OneShotHaptic.Soft)
                model.flows.isHapticPlayed = true
            }
            Unit
        }
        else -> {
            (target as CoursePracticeUnifiedTypeMenu).onDismiss.invoke()
            // The dismiss callback's result is dropped and Unit is returned, matching the other
            // action kinds.
            Unit
        }
    }
}
