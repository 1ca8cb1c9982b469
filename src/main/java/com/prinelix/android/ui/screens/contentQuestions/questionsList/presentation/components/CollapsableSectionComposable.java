/*
 * A single Compose restart lambda reused for four unrelated composables: CollapsableButton
 * (variant 0), ResultScreenKt.ResultCard (1), PracticeCenterCarouselKt.ProgressBanner (2) and
 * DepartmentChooserKt.DepartmentList (any other). Each constructor fixes its variant and writes
 * its arguments into the shared Object slots primary, secondary, extra, action and handler, whose
 * meaning depends on the variant. invoke switches on the variant and casts each slot back to the
 * type that constructor stored, so a slot written by one constructor is only read correctly by its
 * matching branch.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState;
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.ResultScreenKt;
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterProgressBarData;
import com.prinelix.android.ui.screens.practiceCenter.presentation.component.PracticeCenterCarouselKt;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.DepartmentChooserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class CollapsableSectionComposable implements Function2 {
    // Selects which composable this instance restarts
    public final int variant;
    /**
     * Set by every constructor: a scaffold state, a title string, progress bar data or an
     * ImmutableList, depending on the variant.
     */
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    /**
     * Holds a Modifier in variants 0 and 1, the first PracticeCenterLevel in variant 2 and the
     * second ImmutableList in variant 3.
     */
    public final Object extra;
    /**
     * Holds a Function0 in variants 0 to 2, but variant 3 stores its third ImmutableList here.
     */
    public final Object action;
    /**
     * Holds a Function1 in variants 0 and 3, a second Function0 in variant 1 and the second
     * PracticeCenterLevel in variant 2.
     */
    public final Object handler;
    /**
     * In variants 0, 2 and 3 this is the original call's changed-flags word. In variant 1 the same
     * int is forwarded to ResultCard as an ordinary argument instead.
     */
    public final int changed;

    public CollapsableSectionComposable(BottomSheetScaffoldState bottomSheetScaffoldState, LazyListState lazyListState, boolean z, Modifier modifier, Function0 function0, Function1 function1, int i) {
        this.variant = 0;
        this.primary = bottomSheetScaffoldState;
        this.secondary = lazyListState;
        this.flag = z;
        this.extra = modifier;
        this.action = function0;
        this.handler = function1;
        this.changed = i;
    }

    /**
     * In the ResultCard constructor, the two Function0 values go to action and handler, the
     * modifier to extra, and the first int to changed for forwarding as an argument.
     */
    public CollapsableSectionComposable(String str, String str2, boolean z, Function0 function0, Function0 function02, Modifier modifier, int i, int i2) {
        this.variant = 1;
        this.primary = str;
        this.secondary = str2;
        this.flag = z;
        this.action = function0;
        this.handler = function02;
        this.extra = modifier;
        this.changed = i;
    }

    public CollapsableSectionComposable(PracticeCenterProgressBarData practiceCenterProgressBarData, PracticeCenterButtonState practiceCenterButtonState, Function0 function0, PracticeCenterLevel practiceCenterLevel, PracticeCenterLevel practiceCenterLevel2, boolean z, int i) {
        this.variant = 2;
        this.primary = practiceCenterProgressBarData;
        this.secondary = practiceCenterButtonState;
        this.action = function0;
        this.extra = practiceCenterLevel;
        this.handler = practiceCenterLevel2;
        this.flag = z;
        this.changed = i;
    }

    public CollapsableSectionComposable(ImmutableList immutableList, String str, Function1 function1, boolean z, ImmutableList immutableList2, ImmutableList immutableList3, int i) {
        this.variant = 3;
        this.primary = immutableList;
        this.secondary = str;
        this.handler = function1;
        this.flag = z;
        this.extra = immutableList2;
        this.action = immutableList3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The Int argument on the line above is only unboxed, which throws on null; its
                // value is not used.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object state = this.primary;
                Object listState = this.secondary;
                boolean z = this.flag;
                Object modifier = this.extra;
                Object onClick = this.action;
                CollapsableButtonKt.CollapsableButton((BottomSheetScaffoldState) state, (LazyListState) listState, z, (Modifier) modifier, (Function0) onClick, (Function1) this.handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Variant 1 builds its flags from the constant 1 because its changed field is
                // passed to ResultCard as a plain argument, not as flags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) this.extra;
                int i = this.changed;
                ResultScreenKt.ResultCard((String) this.primary, (String) this.secondary, this.flag, (Function0) this.action, (Function0) this.handler, modifier, i, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object data = this.primary;
                Object buttonState = this.secondary;
                Object onClick = this.action;
                Object level = this.extra;
                Object nextLevel = this.handler;
                // Both PracticeCenterLevel slots have the same type, so extra must stay before
                // handler: a swap would pass every cast and silently exchange the two levels.
                PracticeCenterCarouselKt.ProgressBanner((PracticeCenterProgressBarData) data, (PracticeCenterButtonState) buttonState, (Function0) onClick, (PracticeCenterLevel) level, (PracticeCenterLevel) nextLevel, this.flag, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached by instances from the ImmutableList constructor, since that is the only one
            // that sets a variant other than 0, 1 or 2.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object firstList = this.extra;
                Object secondList = this.action;
                // extra and action go in as the fifth and sixth arguments, in the order the
                // constructor stored the second and third lists.
                DepartmentChooserKt.DepartmentList((ImmutableList) this.primary, (String) this.secondary, (Function1) this.handler, this.flag, (ImmutableList) firstList, (ImmutableList) secondList, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
