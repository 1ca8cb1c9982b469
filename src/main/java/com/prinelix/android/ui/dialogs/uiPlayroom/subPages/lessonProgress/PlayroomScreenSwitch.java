/*
 * Renders one of a fixed set of composables chosen by an integer index, and gives each one the
 * same close callback. An instance captures the index and the callback when it is built. Compose
 * later calls it as a content lambda, passing a Composer and a changed-flags Integer. Each call
 * switches on the stored index, computes fresh flags, calls the matching screen or component with
 * the callback and Composer, and returns Unit. The index never changes after construction, so one
 * instance always draws the same composable.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.lessonProgress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.select.SelectPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.tooltip.TooltipPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.videoThumbnailsTest.VideoThumbnailsTestScreenKt;
import com.prinelix.android.ui.screens.bookmarks.presentation.components.BookmarksScreenKt;
import com.prinelix.android.ui.screens.calendar.daily.presentation.CalendarDailyScreenKt;
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.CalendarEventDetailsScreenKt;
import com.prinelix.android.ui.screens.calendar.monthly.presentation.CalendarMonthlyScreenKt;
import com.prinelix.android.ui.screens.community.presentation.CommunityScreenKt;
import com.prinelix.android.ui.screens.community.presentation.components.NotSubscribedStateKt;
import com.prinelix.android.ui.screens.communityInformation.presentation.CommunityInformationScreenKt;
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.DiscussionsScreenKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsScreenKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionBottomActionsKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionsToolbarKt;
import com.prinelix.android.ui.screens.courseSearch.presentation.components.CourseSearchScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation.CollegeCalculatorScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation.CollegeCalculatorResultScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.SmartCalculatorScreenKt;
import com.prinelix.android.ui.screens.friend.presentation.FriendProfileScreenKt;
import com.prinelix.android.ui.screens.friend.presentation.components.TilesKt;
import com.prinelix.android.ui.screens.goals.information.presentation.GoalsInformationScreenKt;
import com.prinelix.android.ui.screens.home.main.presentation.HomeScreenKt;
import com.prinelix.android.ui.screens.home.main.presentation.components.UpcomingEventsSliderKt;
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropScreenKt;
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxScreenKt;
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewFragmentKt;
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Kotlin's two-argument function type, so an instance can be passed anywhere a
 * composable lambda taking a Composer and an Int is expected; invoke casts the generic Object
 * parameters back to those types.
 */
public final class PlayroomScreenSwitch implements Function2 {
    /**
     * Position in the switch below: 0 through 28 each select a specific composable, and every
     * other value, including negative ones, selects the default branch.
     */
    public final int screenIndex;
    /**
     * Passed unchanged as the first argument of whichever composable is drawn; this class never
     * invokes it.
     */
    public final Function0 onClose;

    /**
     * The flags argument is accepted but not stored, so two instances with the same index and
     * callback behave the same whatever flags they were built with.
     */
    public PlayroomScreenSwitch(int flags, int screenIndex, Function0 onClose) {
        this.screenIndex = screenIndex;
        this.onClose = onClose;
    }

    /**
     * Compose calls this with the Composer and the caller's changed flags; the result is always
     * Unit.INSTANCE because every branch returns it.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.screenIndex;
        // The Composer goes straight through to the chosen composable, which emits its content
        // into it.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The Integer cast just above throws if the second argument is null or not an Integer;
        // otherwise its value is ignored, because each branch computes its own flags instead of
        // forwarding the caller's.
        switch (index) {
            // Indices are positional: a caller that stores 12 gets QuestionsScreen, so inserting a
            // case in the middle would move every later screen to a different index.
            case 0: {
                // The literal 1 sets only the lowest changed bit, which Compose treats as the
                // force bit; every branch uses 1 except cases 13, 14 and 21.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LessonProgressPlayroomScreenKt.LessonProgressPlayroomScreen(this.onClose, composer, changed);
                // Returning Unit.INSTANCE satisfies Function2's Object return type; the value
                // carries no information.
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SelectPlayroomScreenKt.SelectPlayroomScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TooltipPlayroomScreenKt.TooltipPlayroomScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoThumbnailsTestScreenKt.VideoThumbnailsTestScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                BookmarksScreenKt.BookmarksScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CalendarDailyScreenKt.CalendarDailyScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CalendarEventDetailsScreenKt.CalendarEventDetailsScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CalendarMonthlyScreenKt.CalendarMonthlyScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityScreenKt.CommunityScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // NotSubscribedState is reached through the same switch as the full screens, so
                // any composable that takes one Function0 plus a Composer and flags can be added
                // as a case.
                NotSubscribedStateKt.NotSubscribedState(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityInformationScreenKt.CommunityInformationScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DiscussionsScreenKt.DiscussionsScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                QuestionsScreenKt.QuestionsScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                // QuestionBottomActionsPrimary and QuestionBottomActionsSecondary, like Tile in
                // case 21, get flags built from 7 instead of 1, so two more low bits are set
                // alongside the force bit.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                QuestionBottomActionsKt.QuestionBottomActionsPrimary(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                QuestionBottomActionsKt.QuestionBottomActionsSecondary(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                QuestionsToolbarKt.QuestionsToolbar(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CourseSearchScreenKt.CourseSearchScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CollegeCalculatorScreenKt.CollegeCalculatorScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CollegeCalculatorResultScreenKt.CollegeCalculatorResultScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SmartCalculatorScreenKt.SmartCalculatorScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FriendProfileScreenKt.FriendProfileScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                // Tile gets the same value 7 as cases 13 and 14 and, like every branch, receives
                // only the callback, the Composer and the flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                TilesKt.Tile(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                GoalsInformationScreenKt.GoalsInformationScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeScreenKt.HomeScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UpcomingEventsSliderKt.UpcomingEventsSlider(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 25: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ImageCropScreenKt.ImageCropScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                InboxScreenKt.InboxScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 26 to 28 and the default all draw inbox composables: 27 draws the fragment
                // content function and 28 draws the split view screen itself.
                InboxSplitViewFragmentKt.InboxSplitViewFragmentContent(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                InboxSplitViewScreenKt.InboxSplitViewScreen(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            // Any index outside 0 to 28 lands here; for example 29, 100 or -1 all draw
            // InboxSplitViewScreenContent, so an out-of-range index never throws but quietly shows
            // this composable.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                InboxSplitViewScreenKt.InboxSplitViewScreenContent(this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
