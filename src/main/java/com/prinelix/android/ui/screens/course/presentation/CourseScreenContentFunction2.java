/*
 * Function2 with two forms, fixed by the constructor used. With id 0 it replays
 * CourseScreenKt.TermContent with the term switch state, fast track state, school lists, scroll
 * and sheet state and styling it captured. With id 1 it replays ConversationBottomBarKt.a with
 * bottom bar arguments. Both forms share the same fields, so a field's real type depends on id,
 * and invoke() casts the fields back to the types its branch needs; since only the constructors
 * set id, the casts match what was stored.
 */
package com.prinelix.android.ui.screens.course.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.utils.typography.FontStyle;
import com.prinelix.android.ui.common.widjets.compose.TermSwitchState;
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState;

import io.intercom.android.sdk.m5.conversation.states.BottomBarUiState;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.ConversationBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class CourseScreenContentFunction2 implements Function2 {
    // The bottom bar form keeps its arguments in the same fields.
    public final int id;
    public final Modifier modifier;
    /**
     * Holds a TermSwitchState for id 0 and a BottomBarUiState for id 1.
     */
    public final Object termSwitchState;
    /**
     * Holds a FastTrackState for id 0 and the Function2 content for id 1.
     */
    public final Object fastTrackState;
    public final Function1 onAction;
    public final Function0 onSheetClose;
    /**
     * For id 1, highSchoolList and universityList hold the second and third Function0 actions, and
     * scrollState holds the second Function1 input.
     */
    public final Object highSchoolList;
    public final Object universityList;
    public final Object scrollState;
    public final float headerAlpha;
    /**
     * Holds a SheetState for id 0 and the third Function1 input for id 1; in that second form,
     * contentAlign and fontStyle likewise hold the fourth and fifth Function0 actions.
     */
    public final Object sheetState;
    public final Object contentAlign;
    public final Object fontStyle;
    /**
     * For id 0, these three are turned into Compose flags in invoke(); for id 1 they are handed on
     * exactly as received.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Sets id 1. Each parameter is stored in the field that invoke() reads back at the same
     * argument position, so ConversationBottomBarKt.a receives them in the order they arrived
     * here.
     */
    public CourseScreenContentFunction2(Modifier modifier, BottomBarUiState bottomBarState, Function2 content,
            Function1 onInput, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction,
            Function1 onSecondInput, float value, Function1 onThirdInput, Function0 onFourthAction,
            Function0 onFifthAction, int changed, int changed1, int defaults) {
        this.id = 1;
        this.modifier = modifier;
        this.termSwitchState = bottomBarState;
        this.fastTrackState = content;
        this.onAction = onInput;
        this.onSheetClose = onFirstAction;
        this.highSchoolList = onSecondAction;
        this.universityList = onThirdAction;
        this.scrollState = onSecondInput;
        this.headerAlpha = value;
        this.sheetState = onThirdInput;
        this.contentAlign = onFourthAction;
        this.fontStyle = onFifthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Sets id 0; the FontStyle parameter named interval is kept in fontStyle.
     */
    public CourseScreenContentFunction2(TermSwitchState termSwitchState, FastTrackState fastTrackState, ImmutableList highSchoolList, ImmutableList universityList, Modifier modifier, LazyListState scrollState, SheetState sheetState, BiasAlignment.Horizontal contentAlign, FontStyle interval, float headerAlpha, Function0 onSheetClose, Function1 onAction, int changed, int changed1, int defaults) {
        this.id = 0;
        this.termSwitchState = termSwitchState;
        this.fastTrackState = fastTrackState;
        this.highSchoolList = highSchoolList;
        this.universityList = universityList;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.sheetState = sheetState;
        this.contentAlign = contentAlign;
        this.fontStyle = interval;
        this.headerAlpha = headerAlpha;
        this.onSheetClose = onSheetClose;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Or-ing in 1 always sets the lowest bit before conversion: changed 0 and
                    // changed 1 both become 1, and changed 6 becomes 7.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // changed1 gets no extra bit, and defaults reaches TermContent unconverted.
                    int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                    Function1 action = this.onAction;
                    int defaultFlags = this.defaults;
                    CourseScreenKt.TermContent((TermSwitchState) this.termSwitchState, (FastTrackState) this.fastTrackState,
                            (ImmutableList) this.highSchoolList, (ImmutableList) this.universityList, this.modifier,
                            (LazyListState) this.scrollState, (SheetState) this.sheetState,
                            (BiasAlignment.Horizontal) this.contentAlign, (FontStyle) this.fontStyle, this.headerAlpha,
                            this.onSheetClose, action, composer, flags, flags1, defaultFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // Unboxing throws NullPointerException if changedArg is null; the value goes
                    // on as the last argument without passing through updateChangedFlags.
                    int changedValue = (Integer) changedArg;
                    BottomBarUiState bottomBarState = (BottomBarUiState) this.termSwitchState;
                    Function2 content = (Function2) this.fastTrackState;
                    Function1 onInput = this.onAction;
                    Function0 onFirstAction = this.onSheetClose;
                    Function0 onSecondAction = (Function0) this.highSchoolList;
                    Function0 onThirdAction = (Function0) this.universityList;
                    Function1 onThirdInput = (Function1) this.sheetState;
                    Function0 onFourthAction = (Function0) this.contentAlign;
                    int changed1 = this.changed1;
                    int defaults = this.defaults;
                    // Unlike the id 0 branch, this returns whatever ConversationBottomBarKt.a
                    // returns rather than Unit.INSTANCE, and changed, changed1 and defaults reach
                    // it unconverted.
                    return ConversationBottomBarKt.a(this.modifier, bottomBarState, content, onInput, onFirstAction,
                            onSecondAction, onThirdAction, (Function1) this.scrollState, this.headerAlpha, onThirdInput,
                            onFourthAction, (Function0) this.fontStyle, this.changed, changed1, defaults, composer,
                            changedValue);
                }
        }
    }
}
