/*
 * Holds two captured arguments and a kind code. When called with a Composer and an Integer, it
 * casts the arguments to the types the selected composable expects, calls it again and returns
 * Unit.INSTANCE. The Integer is only checked: each branch builds its changed flags from a fixed
 * constant through RecomposeScopeImplKt.updateChangedFlags. A kind must be paired with arguments
 * of matching types, and a mismatch shows up only at invoke time as a ClassCastException. Kinds 0
 * through 28 select specific composables, and every other value goes to the default branch.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.blurredRadialGradient;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment;
import com.prinelix.android.ui.common.widjets.collapsingHeader.HeaderState;
import com.prinelix.android.ui.common.widjets.compose.Colors;
import com.prinelix.android.ui.common.widjets.compose.Radius;
import com.prinelix.android.ui.common.widjets.compose.shapes.TicketShape;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.inputs.InputsPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.inputs.domain.dto.PlayroomKeyboardType;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography.TypographyPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography.TypographyPlayroomViewModel;
import com.prinelix.android.ui.screens.accountSettings.deleteAccount.domain.dto.DeleteAccountReasonItem;
import com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation.DeleteAccountFragmentKt;
import com.prinelix.android.ui.screens.community.domain.dto.CommunityScreenState;
import com.prinelix.android.ui.screens.community.presentation.CommunityScreenKt;
import com.prinelix.android.ui.screens.community.presentation.components.FriendsListStateKt;
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation.QuestionTimestampKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.EmptyStateKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionListItemSkeletonKt;
import com.prinelix.android.ui.screens.course.presentation.components.CourseHeaderKt;
import com.prinelix.android.ui.screens.course.presentation.components.HeaderActionState;
import com.prinelix.android.ui.screens.course.presentation.components.Teacher;
import com.prinelix.android.ui.screens.course.presentation.components.TeacherSelectorKt;
import com.prinelix.android.ui.screens.course.presentation.components.TeachersKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto.DreamCollegeResultHeaderData;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation.CollegeCalculatorResultScreenKt;
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileScreenState;
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileTooltipState;
import com.prinelix.android.ui.screens.friend.domain.dto.StatisticsState;
import com.prinelix.android.ui.screens.friend.presentation.FriendProfileScreenKt;
import com.prinelix.android.ui.screens.friend.presentation.components.HiddenStateKt;
import com.prinelix.android.ui.screens.goals.information.domain.dto.GoalsQnAItem;
import com.prinelix.android.ui.screens.goals.information.domain.dto.GuideVideoState;
import com.prinelix.android.ui.screens.goals.information.presentation.GoalsInformationScreenKt;
import com.prinelix.android.ui.screens.goals.main.presentation.components.ActiveRaffleKt;
import com.prinelix.android.ui.screens.home.main.domain.dto.PromoBannerItem;
import com.prinelix.android.ui.screens.home.main.domain.dto.StoryListItem;
import com.prinelix.android.ui.screens.home.main.presentation.components.PromoBannersKt;
import com.prinelix.android.ui.screens.home.main.presentation.components.StoryGroupKt;
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxItem;
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxScreenKt;
import com.prinelix.android.ui.screens.instruction.presentation.components.InstructionLayoutKt;
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionItem;
import com.prinelix.android.ui.screens.instructionsHub.presentation.components.InstuctionCardKt;
import com.prinelix.android.ui.screens.lesson.domain.dto.FastTrackProgressItem;
import com.prinelix.android.ui.screens.lesson.presentation.components.FastTrackHeaderKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.LessonProgressHeaderKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.ActionButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that re-invokes one of several two-argument composables, chosen by kind
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Picks the branch in invoke; set once at construction.
     */
    public final int kind;
    /**
     * First captured argument, cast per branch: a state or data object in most kinds, and a
     * Modifier in kinds 5, 7, 25, 26 and the default.
     */
    public final Object $arg1;
    /**
     * Second captured argument: a Function0 or Function1 callback in many kinds, a Modifier in
     * others, and an ExoPlayer in kind 25.
     */
    public final Object $arg2;

    /**
     * first becomes $arg1 and second becomes $arg2, in the order the selected branch casts them.
     */
    public ComposeLambdaDispatcher(Object first, int i, int kind, Object second) {
        this.kind = kind;
        this.$arg1 = first;
        this.$arg2 = second;
    }

    /**
     * Used for branches whose $arg1 is a Modifier and $arg2 a Function1, such as kinds 5 and 7;
     * the modifier is passed second but stored in $arg1.
     */
    public ComposeLambdaDispatcher(Function1 callback, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.$arg2 = callback;
        this.$arg1 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The statement after this casts obj2 to Integer and dereferences it, so a null or
        // non-Integer value fails before any branch runs; its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            // Kind 0 takes a BlurredGradientAlignment and a Function1; its flag constant 49 is
            // shared with kinds 1, 16, 22 and the default.
            case 0: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                BlurredRadialGradientPlayroomScreenKt.ModeSelectorGrid((BlurredGradientAlignment) first, (Function1) second, composer, changed);
                // Every branch ends by returning Unit.INSTANCE to satisfy Function2's Object
                // return type.
                return Unit.INSTANCE;
            }
            // Kind 1 mirrors kind 0 with a PlayroomKeyboardType in place of the alignment and a
            // different target composable.
            case 1: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                InputsPlayroomScreenKt.PlayroomKeyboardTypeMenu((PlayroomKeyboardType) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 2 passes a String second together with the TypographyPlayroomViewModel; a null
            // String gets through the cast and reaches the call unchanged.
            case 2: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TypographyPlayroomScreenKt.TypographyList((TypographyPlayroomViewModel) first, (String) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 3 expects $arg2 to implement Function0; an object that does not implement it
            // fails the cast.
            case 3: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DeleteAccountFragmentKt.DeleteAccountReasonRadio((DeleteAccountReasonItem) first, (Function0) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 4 takes a CommunityScreenState and a Function1, with the constant 1 that most
            // branches use.
            case 4: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityScreenKt.ScrollableContent((CommunityScreenState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 5 calls with a different parameter order: the changed flags first, then the
            // composer, the Modifier from $arg1 and the Function1 from $arg2.
            case 5: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 callback = (Function1) second;
                FriendsListStateKt.EmptyFriendsState(changed, composer, (Modifier) first, callback);
                return Unit.INSTANCE;
            }
            // Kind 6 needs the narrower CommunityScreenState.FriendsList subtype, so any other
            // state variant throws ClassCastException here, whereas kind 4 accepts any
            // CommunityScreenState.
            case 6: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FriendsListStateKt.FriendsList((CommunityScreenState.FriendsList) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 7 passes $arg2 before $arg1 and requires $arg1 to be exactly
            // Modifier.Companion, so a modifier built by chaining onto it does not pass the cast.
            case 7: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                QuestionTimestampKt.QuestionTimestampButtons((Function1) second, (Modifier.Companion) first, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 8 takes a Material 3 BottomSheetScaffoldState and a Function0.
            case 8: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EmptyStateKt.EmptyState((BottomSheetScaffoldState) first, (Function0) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 9 uses the flag constant 7, shared only with kind 20, and takes a Colors value
            // with Modifier.Companion as the second argument.
            case 9: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                QuestionListItemSkeletonKt.OptionsSkeleton((Colors) first, (Modifier.Companion) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 10 calls compactTitleStyle with a HeaderActionState and a Modifier, and the
            // composer and flags are appended as in the other branches.
            case 10: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CourseHeaderKt.compactTitleStyle((HeaderActionState) first, (Modifier) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 11 and 12 both take a Teacher first; kind 11 pairs it with a Function0
            // callback for TeacherCard.
            case 11: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TeacherSelectorKt.TeacherCard((Teacher) first, (Function0) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 12 pairs the Teacher with a Modifier instead, so arguments meant for kind 11
            // fail the cast here.
            case 12: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TeachersKt.TeacherItem((Teacher) first, (Modifier) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 13 takes DreamCollegeResultHeaderData and a Modifier.
            case 13: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CollegeCalculatorResultScreenKt.ResultHeader((DreamCollegeResultHeaderData) first, (Modifier) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 14 to 16 all call into FriendProfileScreenKt; kind 14 needs the
            // StatisticsState.Statistics subtype, so a HiddenByFriend state fails here and only
            // kind 17 accepts it.
            case 14: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FriendProfileScreenKt.StatisticsSection((StatisticsState.Statistics) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 15 takes a FriendProfileTooltipState and a Function1.
            case 15: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FriendProfileScreenKt.ProfileToolbar((FriendProfileTooltipState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 16 differs from kinds 14 and 15 in its flag constant, 49, and takes a Modifier
            // as the second argument.
            case 16: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                FriendProfileScreenKt.ProfileHeaderSection((FriendProfileScreenState) first, (Modifier) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 17 accepts StatisticsState.HiddenByFriend together with Modifier.Companion.
            case 17: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HiddenStateKt.FriendProfileHiddenState((StatisticsState.HiddenByFriend) first, (Modifier.Companion) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 18 and 19 call into GoalsInformationScreenKt; kind 18 takes a GuideVideoState
            // and a Function1.
            case 18: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                GoalsInformationScreenKt.TopContent((GuideVideoState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 19 takes a GoalsQnAItem with a Function0.
            case 19: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                GoalsInformationScreenKt.QnaItem((GoalsQnAItem) first, (Function0) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 20 takes a TicketShape and a Modifier, with the flag constant 7.
            case 20: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ActiveRaffleKt.TicketBlurBackground((TicketShape) first, (Modifier) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 21 and 22 call into PromoBannersKt; kind 21 takes a PromoBannerItem and a
            // Modifier.
            case 21: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PromoBannersKt.PromoBannerCard((PromoBannerItem) first, (Modifier) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 22 takes a String first and a Radius second, with the constant 49; a null
            // String passes the cast.
            case 22: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                Radius radius = (Radius) second;
                PromoBannersKt.PromoBannerImage((String) first, radius, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 23 takes a StoryListItem with a Function0.
            case 23: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryGroupKt.StoryItem((StoryListItem) first, (Function0) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 24 calls renderMessage with an InboxItem and a Function1.
            case 24: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                InboxScreenKt.renderMessage((InboxItem) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 25 has the Modifier first and an ExoPlayer second, and it is the only branch
            // that takes a player.
            case 25: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                InstructionLayoutKt.InstructionVideo((Modifier) first, (ExoPlayer) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 26 also has the Modifier first, followed by an InstructionItem.
            case 26: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                InstuctionCardKt.InstructionCard((Modifier) first, (InstructionItem) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 27 and 28 require Modifier.Companion as the second argument; kind 27 pairs it
            // with a FastTrackProgressItem.
            case 27: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FastTrackHeaderKt.FastTrackHeader((FastTrackProgressItem) first, (Modifier.Companion) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 28 pairs Modifier.Companion with a HeaderState.
            case 28: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LessonProgressHeaderKt.HeaderContent((HeaderState) first, (Modifier.Companion) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28, negatives included, lands here: $arg1 is cast to Modifier
            // and $arg2 to ComposableLambdaImpl, so other argument types fail with
            // ClassCastException in this branch.
            default: {
                Object first = this.$arg1;
                Object second = this.$arg2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) second;
                ActionButtonsKt.ButtonsContainer((Modifier) first, composableLambdaImpl, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
