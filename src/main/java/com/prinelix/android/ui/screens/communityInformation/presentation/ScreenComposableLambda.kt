/*
 * Implements one Function2 that many call sites can share. The Int branch is fixed at construction
 * and chooses which action runs each time the instance is invoked with target. Most branches treat
 * the two arguments as a Compose Composer and an Int, then call either a fragment's content method
 * on target or a composable function that takes target as its first parameter. Two branches update
 * state instead: one sets an inbox discussion's selection flag, and one stores an IntOffset in a
 * snapshot map. Neither field ever changes, so if branch and the runtime type of target disagree,
 * the error only appears as a failed cast when the instance is invoked.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.IntOffset
import com.prinelix.android.ui.screens.course.domain.dto.ItemProgress
import com.prinelix.android.ui.screens.course.presentation.components.ChapterProgress
import com.prinelix.android.ui.screens.courseSearch.presentation.CourseSearchFragment
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.CollegeStatisticsState
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.StatisticsSection
import com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper.DreamUniversityFragment
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityHeader
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.UniversityHeader
import com.prinelix.android.ui.screens.friend.presentation.FriendProfileFragment
import com.prinelix.android.ui.screens.friend.presentation.components.DuckChallengeTile
import com.prinelix.android.ui.screens.friend.presentation.components.StudyDurationTileContent
import com.prinelix.android.ui.screens.goals.GoalsRootFragment
import com.prinelix.android.ui.screens.goals.main.domain.dto.ActiveRaffleWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalItem
import com.prinelix.android.ui.screens.goals.main.presentation.components.TimerCell
import com.prinelix.android.ui.screens.goals.main.presentation.components.TimerCells
import com.prinelix.android.ui.screens.goals.main.presentation.components.renderGoalLegendItem
import com.prinelix.android.ui.screens.home.wrapper.HomeRootFragment
import com.prinelix.android.ui.screens.inbox.InboxRootFragment
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxFlows
import com.prinelix.android.ui.screens.indoxDetails.presentation.tablet.TabletInboxDetailsFragment
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPractice
import com.prinelix.android.ui.screens.lesson.presentation.components.PracticeCounter
import com.prinelix.android.ui.screens.lesson.presentation.components.QuizMaterialStatus
import com.prinelix.android.ui.screens.maintenance.presentation.MaintenanceFragment
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsFragment
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsFragment
import com.prinelix.android.ui.screens.practiceCenter.presentation.PracticeCenterFragment
import com.prinelix.android.ui.screens.practiceCenter.presentation.component.CarouselIndicators
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedTypeMenu
import com.prinelix.android.ui.screens.practiceUnified.presentation.CourseUnifiedPracticeFragment
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.PracticeUnifiedItemLogo
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.PrintedExamSimulatorFragment
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.CommunitySettingsFragment
import com.prinelix.android.ui.screens.profile.profileWrapper.ProfileRootFragment
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark

/**
 * Shared two-argument callback behind several composable content lambdas and state updates;
 * [branch] selects what is invoked with [target].
 */
class ScreenComposableLambda(
    val target: Any,
    val branch: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Discards its middle Int and keeps only the last one as the branch, so
     * ScreenComposableLambda(t, 5, 3) runs branch 3 exactly as ScreenComposableLambda(t, 3) does.
     */
    constructor(target: Any, ignored: Int, branch: Int) : this(target, branch)

    /**
     * Each call dispatches on the fixed branch. Arguments are cast, never checked first, so a
     * wrong type, or a null where a non-null type is expected, throws instead of being skipped.
     */
    override fun invoke(arg0: Any?, arg1: Any?) {
        // Each branch number stands for one action, so renumbering or inserting a case changes
        // what every instance built with that number does.
        when (branch) {
            // In every Composer branch the second argument is cast to Int, which only confirms its
            // type. Its value is not forwarded, and the flags passed on are computed by
            // updateChangedFlags(1) from the Compose runtime.
            0 -> { val composer = arg0 as Composer; arg1 as Int; (target as CommunityInformationFragment).Content(composer, updateChangedFlags(1)) }
            1 -> { val composer = arg0 as Composer; arg1 as Int; ChapterProgress(target as ItemProgress, composer, updateChangedFlags(1)) }
            2 -> { val composer = arg0 as Composer; arg1 as Int; (target as CourseSearchFragment).Content(composer, updateChangedFlags(1)) }
            3 -> { val composer = arg0 as Composer; arg1 as Int; StatisticsSection(target as CollegeStatisticsState, composer, updateChangedFlags(1)) }
            // The fragment entry points do not share one name. Branches 4 and 14 call content,
            // branches 9, 13 and 23 call renderContent, and the other fragments call Content, so
            // renaming any of these methods means updating its branch here.
            4 -> { val composer = arg0 as Composer; arg1 as Int; (target as DreamUniversityFragment).content(composer, updateChangedFlags(1)) }
            5 -> { val composer = arg0 as Composer; arg1 as Int; UniversityHeader(target as DreamUniversityHeader, composer, updateChangedFlags(1)) }
            6 -> { val composer = arg0 as Composer; arg1 as Int; (target as FriendProfileFragment).Content(composer, updateChangedFlags(1)) }
            // Branches 7 and 8 cast to specific nested subtypes of StatisticsTileItem, so passing
            // any other StatisticsTileItem fails the cast.
            7 -> { val composer = arg0 as Composer; arg1 as Int; DuckChallengeTile(target as StatisticsTileItem.DuckChallenge, composer, updateChangedFlags(1)) }
            8 -> { val composer = arg0 as Composer; arg1 as Int; StudyDurationTileContent(target as StatisticsTileItem.StudyDuration, composer, updateChangedFlags(1)) }
            9 -> { val composer = arg0 as Composer; arg1 as Int; (target as GoalsRootFragment).renderContent(composer, updateChangedFlags(1)) }
            // Branches 10 and 11 are the only ones that pass updateChangedFlags(7) instead of 1.
            // Keep that value with its call if either line is moved or merged.
            10 -> { val composer = arg0 as Composer; arg1 as Int; TimerCells(target as ActiveRaffleWidgetState.Content.TimerState, composer, updateChangedFlags(7)) }
            11 -> { val composer = arg0 as Composer; arg1 as Int; TimerCell(target as ActiveRaffleWidgetState.Content.TimeUnit, composer, updateChangedFlags(7)) }
            12 -> { val composer = arg0 as Composer; arg1 as Int; renderGoalLegendItem(target as GoalItem, composer, updateChangedFlags(1)) }
            13 -> { val composer = arg0 as Composer; arg1 as Int; (target as HomeRootFragment).renderContent(composer, updateChangedFlags(1)) }
            14 -> { val composer = arg0 as Composer; arg1 as Int; (target as InboxRootFragment).content(composer, updateChangedFlags(1)) }
            // Here the arguments are a discussion id and a selection flag. indexOfFirst updates
            // only the first matching item. For example, id "x" at index 2 with selected true
            // replaces items[2] with a copy whose isSelected is true, leaving other fields and
            // items unchanged. An unknown id gives -1, and the list is left untouched. The indexed
            // assignment requires items to be a mutable list.
            15 -> { val discussionId = arg0 as String; val selected = arg1 as Boolean; run { val f = target as InboxFlows; val idx = f.items.indexOfFirst { it.discussion.id == discussionId }; if (idx >= 0) { val list = f.items; list[idx] = list[idx].copy(isSelected = selected) } } }
            16 -> { val composer = arg0 as Composer; arg1 as Int; (target as TabletInboxDetailsFragment).Content(composer, updateChangedFlags(1)) }
            17 -> { val composer = arg0 as Composer; arg1 as Int; QuizMaterialStatus(target as QuizMark, composer, updateChangedFlags(1)) }
            18 -> { val composer = arg0 as Composer; arg1 as Int; PracticeCounter(target as VideoPractice, composer, updateChangedFlags(1)) }
            19 -> { val composer = arg0 as Composer; arg1 as Int; (target as MaintenanceFragment).Content(composer, updateChangedFlags(1)) }
            20 -> { val composer = arg0 as Composer; arg1 as Int; (target as MatchingPairsFragment).Content(composer, updateChangedFlags(1)) }
            // Here the arguments are an Int key and an IntOffset. put overwrites any offset
            // already stored for that key, so the map keeps only the latest value per key, and
            // snapshot readers of the map observe the change.
            21 -> { val key = arg0 as Int; val offset = arg1 as IntOffset; (target as SnapshotStateMap<Int, IntOffset>).put(key, offset) }
            22 -> { val composer = arg0 as Composer; arg1 as Int; (target as MemoCardsFragment).Content(composer, updateChangedFlags(1)) }
            23 -> { val composer = arg0 as Composer; arg1 as Int; (target as PracticeCenterFragment).renderContent(composer, updateChangedFlags(1)) }
            24 -> { val composer = arg0 as Composer; arg1 as Int; CarouselIndicators(target as PagerState, composer, updateChangedFlags(1)) }
            25 -> { val composer = arg0 as Composer; arg1 as Int; (target as CourseUnifiedPracticeFragment).Content(composer, updateChangedFlags(1)) }
            26 -> { val composer = arg0 as Composer; arg1 as Int; PracticeUnifiedItemLogo(target as CoursePracticeUnifiedTypeMenu.MenuItem, composer, updateChangedFlags(1)) }
            27 -> { val composer = arg0 as Composer; arg1 as Int; (target as PrintedExamSimulatorFragment).Content(composer, updateChangedFlags(1)) }
            // Branch 28 is the last explicit number. Every other value, including negatives and
            // anything above 28, falls into the else below, which requires target to be a
            // ProfileRootFragment.
            28 -> { val composer = arg0 as Composer; arg1 as Int; (target as CommunitySettingsFragment).Content(composer, updateChangedFlags(1)) }
            else -> { val composer = arg0 as Composer; arg1 as Int; (target as ProfileRootFragment).Content(composer, updateChangedFlags(1)) }
        }
    }
}
