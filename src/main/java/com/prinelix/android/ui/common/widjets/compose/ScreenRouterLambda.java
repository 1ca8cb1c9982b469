/*
 * Restarts one of seven composables with the arguments captured when it was first composed. A
 * constructor picks caseIndex and spreads its arguments over six untyped slots, and invoke casts
 * those slots back and calls the matching function with the composer it is handed. Each
 * constructor fixes its own slot layout, so the casts in a case of invoke must match the slot
 * order of the constructor that sets that case. The changed argument is never read; each case
 * builds its flags from a fixed constant instead, and every case returns Unit.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.kizitonwose.calendar.compose.CalendarState;
import com.prinelix.android.ui.common.widjets.radialGradient.RadialGradient;
import com.prinelix.android.ui.common.widjets.radialGradient.RadialGradientKt;
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge;
import com.prinelix.android.ui.dialogs.tooltip.compose.EdgePosition;
import com.prinelix.android.ui.dialogs.tooltip.compose.TooltipPopupKt;
import com.prinelix.android.ui.dialogs.tooltip.compose.TooltipStyle;
import com.prinelix.android.ui.screens.calendar.monthly.presentation.CalendarMonthlyScreenKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionListItemKt;
import com.prinelix.android.ui.screens.goals.information.domain.dto.GuideVideoState;
import com.prinelix.android.ui.screens.goals.information.presentation.GoalsInformationScreenKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.ResultScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda shared by several composables; caseIndex selects the one to restart.
public final class ScreenRouterLambda implements Function2 {
    /**
     * Set once per constructor: the typed constructors fix it at 1 to 5, and the general one
     * stores any value. Values outside 0 to 5 fall to the default case.
     */
    public final int caseIndex;
    public final Object primaryArg;
    public final Object secondaryArg;
    /**
     * Holds a non-Modifier in some cases: the question item dto in case 4, the fourth callback in
     * case 3, and any object given to the general constructor.
     */
    public final Object modifier;
    public final Object tertiaryArg;
    public final Object quaternaryArg;
    public final Object quinaryArg;

    /**
     * Case 1 layout: RadialGradientBox takes the modifier first, so the Modifier goes to the
     * modifier slot and the gradient and four Floats fill the other slots in order.
     * changedMaskShift is not stored.
     */
    public ScreenRouterLambda(Modifier p0, RadialGradient p1, Float p2, Float p3, Float p4, Float p5, int changedMaskShift) {
        this.caseIndex = 1;
        this.modifier = p0;
        this.primaryArg = p1;
        this.secondaryArg = p2;
        this.tertiaryArg = p3;
        this.quaternaryArg = p4;
        this.quinaryArg = p5;
    }

    /**
     * Case 5 stores the LazyListState in quinaryArg and the last callback in quaternaryArg. invoke
     * reads them back in that crossed order, so the two sides must change together.
     */
    public ScreenRouterLambda(Modifier p0, GuideVideoState p1, Function0 p2, Function1 p3, LazyListState p4, Function1 p5, int changedMaskShift) {
        this.caseIndex = 5;
        this.modifier = p0;
        this.primaryArg = p1;
        this.secondaryArg = p2;
        this.tertiaryArg = p3;
        this.quinaryArg = p4;
        this.quaternaryArg = p5;
    }

    /**
     * Case 4 keeps the item dto in the modifier slot and the final callback in tertiaryArg. The
     * casts in case 4 of invoke match this layout one for one.
     */
    public ScreenRouterLambda(ConstraintLayoutScope p0, ConstrainedLayoutReference p1, QuestionListItemDto p2, SnapshotStateList p3, ConstrainedLayoutReference p4, Function1 p5, int changedMaskShift) {
        this.caseIndex = 4;
        this.primaryArg = p0;
        this.secondaryArg = p1;
        this.modifier = p2;
        this.quaternaryArg = p3;
        this.quinaryArg = p4;
        this.tertiaryArg = p5;
    }

    /**
     * Case 2 keeps the two anchor edges apart in primaryArg and quaternaryArg, with the Modifier
     * in its own slot, in the order TooltipPopup takes them.
     */
    public ScreenRouterLambda(AnchorEdge p0, TooltipStyle p1, EdgePosition p2, AnchorEdge p3, Modifier p4, Function2 p5, int changedMaskShift) {
        this.caseIndex = 2;
        this.primaryArg = p0;
        this.secondaryArg = p1;
        this.tertiaryArg = p2;
        this.quaternaryArg = p3;
        this.modifier = p4;
        this.quinaryArg = p5;
    }

    /**
     * General constructor, used for case 0 and for the default case. The caller's caseIndex is
     * stored as given. Nothing checks slot types until invoke casts them, where a mismatch throws
     * ClassCastException.
     */
    public ScreenRouterLambda(Object p0, Object p1, Object p2, Function p3, Function p4, Object p5, int changedMaskShift, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryArg = p0;
        this.secondaryArg = p1;
        this.modifier = p2;
        this.tertiaryArg = p3;
        this.quaternaryArg = p4;
        this.quinaryArg = p5;
    }

    /**
     * Case 3 layout: the fourth callback lands in the modifier slot, and invoke reads it back as a
     * Function0 in that position.
     */
    public ScreenRouterLambda(Function0 p0, CalendarState p1, Function1 p2, Function0 p3, Function0 p4, Function2 p5, int changedMaskShift) {
        this.caseIndex = 3;
        this.primaryArg = p0;
        this.secondaryArg = p1;
        this.tertiaryArg = p2;
        this.modifier = p3;
        this.quaternaryArg = p4;
        this.quinaryArg = p5;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The cast assumes the caller passes a Composer. changedArg is left unread in every case.
        Composer composer = (Composer) composerArg;
        Unit result;
        int incrementedChangedMask;
        switch (this.caseIndex) {
            case 0:
                // Each case passes a fixed constant to updateChangedFlags rather than a captured
                // mask. The flags on every restart are therefore the same, however the first call
                // was made.
                incrementedChangedMask = RecomposeScopeImplKt.updateChangedFlags(385);
                // Case 0 can only be reached through the general constructor, so its slots hold
                // whatever that caller supplied, in this order.
                UULAWebViewComposeKt.UULAWebViewContent((String) this.primaryArg, (Color) this.secondaryArg, (Modifier) this.modifier, (Function1) this.tertiaryArg, (Function1) this.quaternaryArg, (Function2) this.quinaryArg, composer, incrementedChangedMask);
                result = Unit.INSTANCE;
                break;
            case 1:
                incrementedChangedMask = RecomposeScopeImplKt.updateChangedFlags(7);
                RadialGradientKt.RadialGradientBox((Modifier) this.modifier, (RadialGradient) this.primaryArg, (Float) this.secondaryArg, (Float) this.tertiaryArg, (Float) this.quaternaryArg, (Float) this.quinaryArg, composer, incrementedChangedMask);
                result = Unit.INSTANCE;
                break;
            case 2:
                incrementedChangedMask = RecomposeScopeImplKt.updateChangedFlags(1);
                TooltipPopupKt.TooltipPopup((AnchorEdge) this.primaryArg, (TooltipStyle) this.secondaryArg, (EdgePosition) this.tertiaryArg, (AnchorEdge) this.quaternaryArg, (Modifier) this.modifier, (Function2) this.quinaryArg, composer, incrementedChangedMask);
                result = Unit.INSTANCE;
                break;
            case 3:
                incrementedChangedMask = RecomposeScopeImplKt.updateChangedFlags(1);
                CalendarMonthlyScreenKt.CalendarMonthlyScreen((Function0) this.primaryArg, (CalendarState) this.secondaryArg, (Function1) this.tertiaryArg, (Function0) this.modifier, (Function0) this.quaternaryArg, (Function2) this.quinaryArg, composer, incrementedChangedMask);
                result = Unit.INSTANCE;
                break;
            case 4:
                incrementedChangedMask = RecomposeScopeImplKt.updateChangedFlags(9);
                QuestionListItemKt.QuestionListItem((ConstraintLayoutScope) this.primaryArg, (ConstrainedLayoutReference) this.secondaryArg, (QuestionListItemDto) this.modifier, (SnapshotStateList) this.quaternaryArg, (ConstrainedLayoutReference) this.quinaryArg, (Function1) this.tertiaryArg, composer, incrementedChangedMask);
                result = Unit.INSTANCE;
                break;
            case 5:
                incrementedChangedMask = RecomposeScopeImplKt.updateChangedFlags(196609);
                GoalsInformationScreenKt.GoalsInformationScreen((Modifier) this.modifier, (GuideVideoState) this.primaryArg, (Function0) this.secondaryArg, (Function1) this.tertiaryArg, (LazyListState) this.quinaryArg, (Function1) this.quaternaryArg, composer, incrementedChangedMask);
                result = Unit.INSTANCE;
                break;
            // Covers every caseIndex outside 0 to 5. The last slot must be exactly
            // Modifier.Companion, not just any Modifier, or the cast throws.
            default:
                incrementedChangedMask = RecomposeScopeImplKt.updateChangedFlags(1);
                ResultScreenKt.ResultScreenContent((MatchingPairsScreenState.ResultScreen) this.primaryArg, (Function0) this.secondaryArg, (Function0) this.modifier, (Function0) this.tertiaryArg, (Function0) this.quaternaryArg, (Modifier.Companion) this.quinaryArg, composer, incrementedChangedMask);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
