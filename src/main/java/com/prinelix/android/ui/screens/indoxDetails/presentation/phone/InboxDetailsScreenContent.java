/*
 * A composable lambda that draws one of two screens with the same three callbacks, picked by
 * contentVariant: 0 draws InboxDetailsScreen, and any other value draws
 * CoreChallengeQuizScreenKt.OverlaidContent. Compose calls invoke with the current Composer and a
 * changed-flags Integer. The callbacks and variant are fixed at construction, so every
 * recomposition reuses them.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.phone;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.CoreChallengeQuizScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InboxDetailsScreenContent implements Function2 {
    public final int contentVariant;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function1 onAction;

    public InboxDetailsScreenContent(Function0 onBack, Function1 onSelect, Function1 onAction, int changedFlags, int contentVariant) {
        this.contentVariant = contentVariant;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int contentVariant = this.contentVariant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (contentVariant) {
            case 0: {
                Function0 onBack = this.onBack;
                Function1 onSelect = this.onSelect;
                Function1 onAction = this.onAction;
                // Both branches pass updateChangedFlags(1), a fixed value, so the incoming changed
                // Integer never reaches either screen.
                InboxDetailsScreenKt.InboxDetailsScreen(onBack, onSelect, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Function0 onBack = this.onBack;
                Function1 onSelect = this.onSelect;
                Function1 onAction = this.onAction;
                CoreChallengeQuizScreenKt.OverlaidContent(onBack, onSelect, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
