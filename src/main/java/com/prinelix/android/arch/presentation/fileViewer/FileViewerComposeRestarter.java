/*
 * Replays one of ten composables when Compose restarts a recompose scope; each takes five
 * arguments plus the composer and flags. Five Object fields hold the arguments untyped. Each
 * constructor stores its values into them in its own slot layout and either fixes variant (2, 3
 * and 4) or takes it from the caller (the three generic forms). invoke switches on variant, casts
 * every field back to the type that constructor stored and calls the matching composable. The
 * casts are only checked when invoke runs, so pairing a variant with the wrong slot layout shows
 * up as a ClassCastException at recomposition.
 */
package com.prinelix.android.arch.presentation.fileViewer;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationState;
import com.prinelix.android.ui.activity.main.presentation.components.BottomNavigationKt;
import com.prinelix.android.ui.common.utils.typography.UULAFont;
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.UULAAlertDialogKt;
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState;
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxScreenKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.ResultKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardKt;
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressInputField;
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.AddressDetailsScreenKt;
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.AvatarState;
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsScreenState;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.StoryQuizScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Re-runs one of several five-argument composables on recomposition, chosen by variant.
public final class FileViewerComposeRestarter implements Function2 {
    /**
     * 0 FileContent, 1 bottomNavigation, 2 DialogButtons, 3 renderMessagesList, 4
     * MatchingPairsResult, 5 cardContent, 6 InputField, 7 scrollableContent, 8 QuizRiveContent,
     * and any other value StoryQuizContent.
     */
    public final int variant;
    /**
     * The slot names describe position only; which type sits in which slot depends on the variant.
     * For example, secondary is a Modifier.Companion for 1 but an AvatarState for 7.
     */
    public final Object secondary;
    public final Object tertiary;
    public final Object trailing;
    public final Object primary;
    public final Object callback;

    /**
     * Fixes variant 3. Scope, list state and reference go to secondary, tertiary and trailing, the
     * action to primary and the listener to callback, matching how case 3 reads them back.
     */
    public FileViewerComposeRestarter(ConstraintLayoutScope scope, LazyListState listState,
            ConstrainedLayoutReference reference, Function0 action, Function1 listener, int changed) {
        variant = 3;
        secondary = scope;
        tertiary = listState;
        trailing = reference;
        primary = action;
        callback = listener;
    }

    /**
     * Fixes variant 4 and puts the result in callback, the slot case 4 casts to
     * MatchingPairsScreenState.Result before passing it first.
     */
    public FileViewerComposeRestarter(MatchingPairsScreenState.Result result, Function0 firstAction,
            Function0 secondAction, Function0 thirdAction, Modifier.Companion companion, int changed) {
        variant = 4;
        callback = result;
        primary = firstAction;
        secondary = secondAction;
        tertiary = thirdAction;
        trailing = companion;
    }

    /**
     * Generic form with the Function1 in fourth position. The caller supplies variant, so it must
     * name a case whose casts fit these slots, such as 0, where primary, secondary and tertiary
     * are all read as Function0.
     */
    public FileViewerComposeRestarter(Object primary, Object secondary, Object tertiary, Function1 callback,
            Object trailing, int changed, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.callback = callback;
        this.trailing = trailing;
    }

    /**
     * Generic form whose third parameter is the Function1. It fills the same five slots, so the
     * variant passed decides how they are cast later.
     */
    public FileViewerComposeRestarter(Object primary, Object secondary, Function1 callback, Object tertiary,
            Object trailing, int changed, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.tertiary = tertiary;
        this.trailing = trailing;
    }

    /**
     * Generic form taking three Function1 values after primary, the layout that case 6 and the
     * default branch read as three listeners.
     */
    public FileViewerComposeRestarter(Object primary, Function1 callback, Function1 secondary, Function1 tertiary,
            Object trailing, int changed, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.trailing = trailing;
    }

    /**
     * Fixes variant 2. The two texts go to tertiary and callback, which case 2 passes to
     * DialogButtons ahead of the two actions.
     */
    public FileViewerComposeRestarter(String text, String secondText, Function0 firstAction, Function0 secondAction,
            Modifier.Companion companion, int changed) {
        variant = 2;
        tertiary = text;
        callback = secondText;
        primary = firstAction;
        secondary = secondAction;
        trailing = companion;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case casts the second argument to Integer only as a type check; the flags passed on
        // are built from a constant in every case.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function1 listener = (Function1) callback;
                    Function2 content = (Function2) trailing;
                    CommonFileViewerScreenKt.FileContent((Function0) primary, (Function0) secondary,
                            (Function0) tertiary, listener, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    BottomNavigationState state = (BottomNavigationState) primary;
                    Function1 thirdListener = (Function1) tertiary;
                    Function1 lastListener = (Function1) trailing;
                    // secondary is read as Modifier.Companion here, so the modifier comes second
                    // rather than last as in most other cases.
                    BottomNavigationKt.bottomNavigation(state, (Modifier.Companion) secondary, (Function1) callback,
                            thirdListener, lastListener, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 secondAction = (Function0) secondary;
                    Modifier.Companion companion = (Modifier.Companion) trailing;
                    UULAAlertDialogKt.DialogButtons((String) tertiary, (String) callback, (Function0) primary,
                            secondAction, companion, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Unlike the other cases, the constant here is 9, not 1. Both are odd, so the
                    // force bit stays set, and the extra bit goes through updateChangedFlags as
                    // given.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                    ConstrainedLayoutReference reference = (ConstrainedLayoutReference) trailing;
                    Function0 action = (Function0) primary;
                    Function1 listener = (Function1) callback;
                    InboxScreenKt.renderMessagesList((ConstraintLayoutScope) secondary, (LazyListState) tertiary,
                            reference, action, listener, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 thirdAction = (Function0) tertiary;
                    Modifier.Companion companion = (Modifier.Companion) trailing;
                    // The result comes from callback, not primary; primary, secondary and tertiary
                    // are the three actions in constructor order.
                    ResultKt.MatchingPairsResult((MatchingPairsScreenState.Result) callback, (Function0) primary,
                            (Function0) secondary, thirdAction, companion, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function1 listener = (Function1) callback;
                    Modifier modifier = (Modifier) trailing;
                    // Fed by a generic constructor: primary and secondary must hold Strings and
                    // tertiary a UULAFont, or these casts throw.
                    MemoCardKt.cardContent((String) primary, (String) secondary, (UULAFont) tertiary, listener,
                            modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Another case-specific constant, 24577, also odd, so the force bit stays set.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
                    AddressInputField field = (AddressInputField) primary;
                    Function1 thirdListener = (Function1) tertiary;
                    Modifier modifier = (Modifier) trailing;
                    AddressDetailsScreenKt.InputField(field, (Function1) callback, (Function1) secondary,
                            thirdListener, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    TutorialState tutorialState = (TutorialState) tertiary;
                    ScrollState scrollState = (ScrollState) trailing;
                    // primary and secondary are the statistics state and avatar state; tertiary is
                    // the tutorial state and trailing the scroll state.
                    StatisticsScreenKt.scrollableContent((StatisticsScreenState) primary, (AvatarState) secondary,
                            (Function1) callback, tutorialState, scrollState, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    LazyListState listState = (LazyListState) tertiary;
                    Modifier modifier = (Modifier) trailing;
                    // secondary must be a Function3 here, the only slot in this class read as that
                    // type.
                    ContentKt.QuizRiveContent((Function0) primary, (Function3) secondary, (Function1) callback,
                            listState, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function1 thirdListener = (Function1) tertiary;
                    Function1 lastListener = (Function1) trailing;
                    // The default branch catches every variant above 8, so a mistyped variant
                    // lands here and fails on the Function0 cast of primary if the slots don't
                    // fit.
                    StoryQuizScreenKt.StoryQuizContent((Function0) primary, (Function1) callback,
                            (Function1) secondary, thirdListener, lastListener, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
