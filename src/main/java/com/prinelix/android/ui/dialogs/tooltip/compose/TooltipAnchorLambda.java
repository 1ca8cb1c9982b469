/*
 * Captures the arguments of a composable call so it can be replayed on a later Composer pass; each
 * instance replays exactly one of five calls, chosen by mode. The first constructor takes mode
 * from its caller and serves the four AnchorEdge variants, while the second fixes mode at 4 for
 * the timestamp body. invoke casts the shared Object fields back to the types the chosen call
 * needs.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation.QuestionTimestampKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback: modes 0-3 re-run drawContainer on the Bottom, End, Start or Top anchor edge,
// mode 4 re-runs QuestionTimestampKt.QuestionTimestampBody with its arguments kept in the same slots.

public final class TooltipAnchorLambda implements Function2 {
    /**
     * When the first constructor is used, the caller must match mode to the receiver's subtype: 0
     * Bottom, 1 End, 2 Start, 3 Top. Any other value falls through to the default branch, which
     * expects the fields that the second constructor fills.
     */
    public final int mode;
    public final Object receiver;
    public final Object modifier;
    public final float horizontalPadding;
    public final Object popupAlignment;
    public final Object anchorContent;
    public final Object tooltipContent;
    /**
     * Flag bits from the original call; invoke sets bit 0 before passing them on.
     */
    public final int changed;

    public TooltipAnchorLambda(AnchorEdge receiver, Modifier modifier, float horizontalPadding,
            EdgePosition popupAlignment, ComposableLambdaImpl anchorContent, ComposableLambdaImpl tooltipContent,
            int changed, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.popupAlignment = popupAlignment;
        this.anchorContent = anchorContent;
        this.tooltipContent = tooltipContent;
        this.changed = changed;
    }

    /**
     * Reuses the same slots: the callback goes in receiver, the two strings in modifier and
     * popupAlignment, the sheet state in anchorContent, the offset in horizontalPadding and the
     * companion in tooltipContent. The default branch reads them back from the same places.
     */
    public TooltipAnchorLambda(Function1 callback, String firstText, String secondText,
            BottomSheetScaffoldState sheetState, float offset, Modifier.Companion companion, int changed) {
        this.mode = 4;
        this.receiver = callback;
        this.modifier = firstText;
        this.popupAlignment = secondText;
        this.anchorContent = sheetState;
        this.horizontalPadding = offset;
        this.tooltipContent = companion;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.mode) {
            // A receiver of any other AnchorEdge subtype makes this cast throw ClassCastException;
            // cases 1 to 3 differ only in the subtype they cast to.
            case 0: {
                Composer c = (Composer) $composer;
                ((Integer) $changed).getClass();
                // OR with 1 sets the lowest bit: a stored changed of 6 (binary 110) becomes 7
                // (binary 111) before updateChangedFlags sees it, and every branch does the same.
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((AnchorEdge.Bottom) this.receiver).drawContainer((Modifier) this.modifier, this.horizontalPadding,
                        (EdgePosition) this.popupAlignment, (ComposableLambdaImpl) this.anchorContent,
                        (ComposableLambdaImpl) this.tooltipContent, c, $dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) $composer;
                ((Integer) $changed).getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((AnchorEdge.End) this.receiver).drawContainer((Modifier) this.modifier, this.horizontalPadding,
                        (EdgePosition) this.popupAlignment, (ComposableLambdaImpl) this.anchorContent,
                        (ComposableLambdaImpl) this.tooltipContent, c, $dirty);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer c = (Composer) $composer;
                ((Integer) $changed).getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((AnchorEdge.Start) this.receiver).drawContainer((Modifier) this.modifier, this.horizontalPadding,
                        (EdgePosition) this.popupAlignment, (ComposableLambdaImpl) this.anchorContent,
                        (ComposableLambdaImpl) this.tooltipContent, c, $dirty);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer c = (Composer) $composer;
                ((Integer) $changed).getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((AnchorEdge.Top) this.receiver).drawContainer((Modifier) this.modifier, this.horizontalPadding,
                        (EdgePosition) this.popupAlignment, (ComposableLambdaImpl) this.anchorContent,
                        (ComposableLambdaImpl) this.tooltipContent, c, $dirty);
                return Unit.INSTANCE;
            }
            // Reached for mode 4 and for any mode outside 0 to 3.
            default: {
                Composer c = (Composer) $composer;
                ((Integer) $changed).getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QuestionTimestampKt.QuestionTimestampBody((Function1) this.receiver, (String) this.modifier,
                        (String) this.popupAlignment, (BottomSheetScaffoldState) this.anchorContent,
                        this.horizontalPadding, (Modifier.Companion) this.tooltipContent, c, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
