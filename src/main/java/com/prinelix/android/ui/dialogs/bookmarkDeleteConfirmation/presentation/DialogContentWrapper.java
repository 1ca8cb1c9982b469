/*
 * A shared restart lambda for four small Compose screens that each take a modifier and two
 * callbacks. The variant fixed at construction picks the composable that invoke calls: 0 for the
 * bookmark delete confirmation UI, 1 for the bookmark limit UI, 2 for the first streak freeze
 * page, and any other value for the memo card buttons. Every branch ignores the incoming changed
 * flags and passes updateChangedFlags(1).
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation.BookmarkLimitUiKt;
import com.prinelix.android.ui.dialogs.firstStreak.presentation.components.FirstStreakFreezePageKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentWrapper implements Function2<Composer, Integer, Unit> {
    /**
     * The switch in invoke has a default branch, so an unexpected value such as 5 renders
     * MemoCardButtons instead of failing.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * The changed argument is not stored, so a restart never sees the caller's original flags.
     */
    public DialogContentWrapper(Modifier modifier, Function0 firstAction, Function0 secondAction, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    // Variant 2: first streak freeze page
    public DialogContentWrapper(Function0 firstAction, Function0 secondAction, Modifier modifier, int changed) {
        // This overload takes the callbacks before the modifier and always sets variant 2, so it
        // can only produce the first streak freeze page.
        this.variant = 2;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // All branches pass the same arguments in the same order: flags, composer, modifier, first
        // action, then second action.
        switch (variant) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                BookmarkDeleteConfirmationUiKt.BookmarkDeleteConfirmationUi(flags, composer, modifier, firstAction, secondAction);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                BookmarkLimitUiKt.BookmarkLimitUi(flags, composer, modifier, firstAction, secondAction);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FirstStreakFreezePageKt.FirstStreakFreezePage(flags, composer, modifier, firstAction, secondAction);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MemoCardButtonsKt.MemoCardButtons(flags, composer, modifier, firstAction, secondAction);
                return Unit.INSTANCE;
            }
        }
    }
}
