/*
 * Re-invokes one of many composables with arguments captured earlier. The constructors store up to
 * three objects in first, second and third, plus an int in flags. invoke casts these back to the
 * parameter types the chosen composable expects and takes the Composer from its first argument.
 * Which slot a value lands in depends on the constructor used, so kind and constructor must agree
 * or the casts fail. Most kinds rebuild the changed mask from flags. A few instead pass flags on
 * as a defaults mask or a plain argument and use a fixed changed value.
 */
package com.prinelix.android.ui.screens.course.presentation.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;
import androidx.navigation.NavHostController;

import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState;
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel;
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType;
import com.prinelix.android.models.user.User;
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData;
import com.prinelix.android.ui.screens.course.domain.dto.CourseHeader;
import com.prinelix.android.ui.screens.course.domain.dto.TeacherSelectorState;
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchResultItem;
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchState;
import com.prinelix.android.ui.screens.courseSearch.presentation.components.CourseSearchScreenKt;
import com.prinelix.android.ui.screens.courseSearch.presentation.components.SearchResultItemKt;
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation.OpportunitiesScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.UniversityDetailsScreenKt;
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileTooltipState;
import com.prinelix.android.ui.screens.friend.domain.dto.StatisticsState;
import com.prinelix.android.ui.screens.friend.presentation.FriendProfileScreenKt;
import com.prinelix.android.ui.screens.friend.presentation.components.HiddenStateKt;
import com.prinelix.android.ui.screens.friend.presentation.components.TilesKt;
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeViewsVisibility;
import com.prinelix.android.ui.screens.home.main.presentation.HomeScreenKt;
import com.prinelix.android.ui.screens.inboxSplitView.navigation.NavigationTabletInboxEndSidebarEmptyKt;
import com.prinelix.android.ui.screens.lesson.domain.dto.FileMaterialItem;
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem;
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonMaterial;
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem;
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoMaterialItem;
import com.prinelix.android.ui.screens.lesson.presentation.components.MaterialItemsKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.PreviewsComponentsKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActionsKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActionsQnAKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsToolbarState;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsScreenKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.CardsPairGridKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.ToolbarWithProgressKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult;
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsScreenKt;
import com.prinelix.android.ui.screens.practiceCenter.presentation.component.PracticeCenterLevelBadgeKt;
import com.prinelix.android.ui.screens.practiceCenter.presentation.component.PracticeCenterProgressBannerKt;
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.CourseUnifiedPracticeProgressBlockKt;
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.ExamSimulatorCantPrintData;
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.ExamSimulatorCantPrintKt;
import com.prinelix.android.ui.screens.profile.profileScreen.domain.dto.UserInfoItem;
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.ProfileScreenKt;
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.components.ProfileSettingsLayoutKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

// Restart lambdas of several composables; kind selects which composable is called again.
public final class CourseScreenContentLambda implements Function2 {
    /**
     * Selects the composable that invoke calls. Any value not matched by a case, including one
     * past 28, reaches the ProfileSettingsLayout branch.
     */
    public final int kind;
    /**
     * Object slots with no fixed meaning; each kind casts them to its own types. For example,
     * first holds the CourseHeader for kind 0 but a LazyListState for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds the caller's changed mask for most kinds. For kinds 3 and 13 to 16 it is a defaults
     * mask, and for kind 20 it is a plain int argument of PlayContent.
     */
    public final int flags;

    /**
     * Generic form: the first int becomes flags and the second becomes kind, and the objects are
     * kept in the order given.
     */
    public CourseScreenContentLambda(int i, int i1, Object o, Object o1, Object o2) {
        kind = i1;
        first = o;
        second = o1;
        third = o2;
        flags = i;
    }

    /**
     * Puts the modifier in third, the leading object in first and the function in second. This
     * matches kinds such as 1 and 18, which read the modifier from third.
     */
    public CourseScreenContentLambda(Modifier modifier, Object o, Function function, int i, int i1) {
        kind = i1;
        third = modifier;
        first = o;
        second = function;
        flags = i;
    }

    /**
     * Same slot layout as the constructor above, except that kind comes from the last int and
     * flags from the one before it.
     */
    public CourseScreenContentLambda(Modifier modifier, Object o, Function function, int i, int i1, int i2) {
        kind = i2;
        third = modifier;
        first = o;
        second = function;
        flags = i1;
    }

    /**
     * Keeps a lesson material in first, its modifier in third and its callback in second. Kind and
     * flags come from the last two ints.
     */
    public CourseScreenContentLambda(LessonMaterial material, Modifier modifier, Function1 function, int i, int i1, int i2) {
        kind = i2;
        first = material;
        third = modifier;
        second = function;
        flags = i1;
    }

    /**
     * Always builds kind 20. The play state goes to first, the offset to second and the callback
     * to third, and the int after the state is kept in flags to be passed to PlayContent.
     */
    public CourseScreenContentLambda(MatchingPairsScreenState.Play play, int i, IntOffset offset, Function1 function, int i1) {
        kind = 20;
        first = play;
        flags = i;
        second = offset;
        third = function;
    }

    /**
     * Same layout as the Modifier-first constructor, but with the data object given first. flags
     * and kind are the last two ints, in that order.
     */
    public CourseScreenContentLambda(Object o, Modifier modifier, Function function, int i, int i1) {
        kind = i1;
        first = o;
        third = modifier;
        second = function;
        flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Every branch casts its slots and returns Unit. A cast mismatch throws ClassCastException
        // before the composable runs.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Setting the lowest bit before updateChangedFlags turns on the force bit that
                    // Compose checks, so the re-run is not skipped on unchanged inputs. The other
                    // bits carry the caller's mask.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    HeaderActionState state = (HeaderActionState) second;
                    Modifier modifier = (Modifier) third;
                    // Expects the CourseHeader in first and a HeaderActionState, not a callback,
                    // in second.
                    CourseHeaderKt.FirstThreeActionButtons((CourseHeader) first, state, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Reads the modifier from third and the Function1 from second, which is the
                    // layout the Modifier-bearing constructors produce.
                    TeacherSelectorKt.TeacherSelector((TeacherSelectorState) first, (Modifier) third, (Function1) second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // This call takes no Modifier. first holds a LazyListState and third the
                    // Function1, so the objects must be stored in exactly that order.
                    CourseSearchScreenKt.SearchResults((LazyListState) first, (SearchState) second, (Function1) third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    // Here flags is the defaults mask, so the changed value comes from the
                    // constant 1. A changed mask stored in flags by mistake would be read as
                    // defaults.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SearchResultItem item = (SearchResultItem) first;
                    Function1 function = (Function1) second;
                    int defaults = flags;
                    // The modifier comes first in this call even though it is stored in third.
                    SearchResultItemKt.SearchResultRow((Modifier) third, item, function, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    Function1 function = (Function1) second;
                    LazyListState state = (LazyListState) third;
                    // The Function0 kept in first is handed over as is and is not invoked here.
                    OpportunitiesScreenKt.OpportunitiesContent((Function0) first, function, state, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    Function1 function = (Function1) second;
                    Function1 function1 = (Function1) third;
                    UniversityDetailsScreenKt.UniversityDetailsContent((Function0) first, function, function1, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    Function0 function = (Function0) second;
                    Function1 function1 = (Function1) third;
                    // The tooltip state in first is followed by a Function0 and a Function1, so
                    // second and third must hold callbacks of those arities.
                    FriendProfileScreenKt.FriendProfileTooltip((FriendProfileTooltipState) first, function, function1, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // second is cast to Modifier.Companion, not Modifier, so a chained modifier
                    // stored there would fail the cast.
                    HiddenStateKt.HiddenState((StatisticsState.Hidden) first, (Modifier.Companion) second, (Function1) third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    Function1 function = (Function1) second;
                    Modifier.Companion companion = (Modifier.Companion) third;
                    // The list in first must be a PersistentList; an ordinary List fails the cast.
                    TilesKt.Tiles((PersistentList) first, function, companion, composer, changed);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Kinds 9 to 11 all call HomeScreenKt composables, with screen data in first
                    // and a Function1 in third.
                    HomeScreenKt.HomeContent((HomeViewsVisibility) first, (Function0) second, (Function1) third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    HomeScreenKt.HomeToolbar((User) first, (Function0) second, (Function1) third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    HomeScreenKt.HomeHeader((User) first, (HomeViewsVisibility) second, (Function1) third, composer, changed);
                    // Kind 11 is the only Home branch whose second slot holds data, a
                    // HomeViewsVisibility, rather than a callback.
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // The NavHostController in first is passed straight through. The only modifier
                    // read is the Companion in third.
                    NavigationTabletInboxEndSidebarEmptyKt.NavigationTabletInboxEndSidebarEmpty((NavHostController) first, (Function0) second,
                            (Modifier.Companion) third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) o;
                    // Kinds 13 to 15 share one pattern. The material item is in first, its
                    // callback in second and the modifier in third, and flags serves as the
                    // defaults mask.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    QuizMaterialItem item = (QuizMaterialItem) first;
                    Function1 function = (Function1) second;
                    int defaults = flags;
                    // As in kinds 3, 14 and 15, the changed value ignores flags entirely.
                    MaterialItemsKt.QuizMaterial(item, (Modifier) third, function, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    FileMaterialItem item = (FileMaterialItem) first;
                    Function1 function = (Function1) second;
                    int defaults = flags;
                    MaterialItemsKt.FileMaterial(item, (Modifier) third, function, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    VideoMaterialItem item = (VideoMaterialItem) first;
                    Function1 function = (Function1) second;
                    int defaults = flags;
                    MaterialItemsKt.VideoMaterial(item, (Modifier) third, function, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) o;
                    // Uses a fixed changed value. first goes on as an Integer, and the cast lets a
                    // null through unchanged.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) second;
                    int defaults = flags;
                    MaterialItemsKt.MaterialItemContainer((Modifier) third, (Integer) first, impl, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // The modifier leads this call while the item comes from first, so the same
                    // slot layout as kinds 13 to 15 fits.
                    PreviewsComponentsKt.ContentPreview((Modifier) third, (LessonContentItem) first, (Function1) second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    Modifier modifier = (Modifier) third;
                    Function1 function = (Function1) second;
                    VideoActionsKt.VideoActions((LessonContentItem.Video) first, modifier, function, composer, changed);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // This QnA branch takes a Function0 in second, while kind 18 takes a Function1
                    // there, so the two kinds cannot share a stored callback.
                    VideoActionsQnAKt.VideoActionsQnA((LessonContentItem.Video.QnA) first, (Modifier) third, (Function0) second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) o;
                    // Uses a fixed changed value. flags is passed as PlayContent's second argument
                    // rather than as a mask.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                    MatchingPairsScreenState.Play play = (MatchingPairsScreenState.Play) first;
                    IntOffset offset = (IntOffset) second;
                    Function1 function = (Function1) third;
                    MatchingPairsScreenKt.PlayContent(play, flags, offset, function, composer, changed);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) first;
                    Function1 function = (Function1) second;
                    // first holds a ComposableLambdaImpl, which is passed on without being run
                    // here.
                    CardsPairGridKt.CardsPairGrid((Modifier) third, impl, function, composer, changed);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    Function0 function = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    // The Function0 in second comes before the modifier in this call, though the
                    // modifier is still stored in third.
                    ToolbarWithProgressKt.ToolbarWithProgress((MatchingPairsToolbarState.ProgressBar) first, function, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    MemoCardsScreenKt.MemoCardsContent((MemoCardsScreenState) first, (MemoCardsResult) second, (Function1) third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    PracticeCenterProgressType type = (PracticeCenterProgressType) second;
                    Modifier.Companion companion = (Modifier.Companion) third;
                    // Kinds 24 and 26 read a Modifier.Companion rather than a Modifier. For kind
                    // 24 it sits in third, and for kind 26 in first.
                    PracticeCenterLevelBadgeKt.PracticeCenterLevelBadge((PracticeCenterLevel) first, type, companion, composer, changed);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    PracticeCenterButtonState state = (PracticeCenterButtonState) first;
                    Function0 function = (Function0) second;
                    // The modifier is read from third but passed first. The button state and its
                    // Function0 follow from first and second.
                    PracticeCenterProgressBannerKt.PracticeCenterProgressBanner((Modifier) third, state, function, composer, changed);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    Integer integer = (Integer) second;
                    Integer integer1 = (Integer) third;
                    // The two Integer values pass through the casts unchanged, null included.
                    CourseUnifiedPracticeProgressBlockKt.CourseUnifiedPracticeProgressBlock((Modifier.Companion) first, integer, integer1, composer, changed);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ExamSimulatorCantPrintData data = (ExamSimulatorCantPrintData) second;
                    Function0 function = (Function0) third;
                    // Two different Function0 actions travel in first and third. Swapping them at
                    // construction would swap the callbacks without any cast failing.
                    ExamSimulatorCantPrintKt.ExamSimulatorCantPrint((Function0) first, data, function, composer, changed);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // second and third both hold callbacks, but of different arity: a Function0,
                    // then a Function1.
                    ProfileScreenKt.UserInfoRow((UserInfoItem) first, (Function0) second, (Function1) third, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Catches every kind not listed above. An out-of-range kind therefore ends
                    // here and fails on the ImageData cast unless the slots happen to match this
                    // layout.
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ProfileSettingsLayoutKt.ProfileSettingsLayout((ImageData) first, (Function0) second, (Function0) third, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
