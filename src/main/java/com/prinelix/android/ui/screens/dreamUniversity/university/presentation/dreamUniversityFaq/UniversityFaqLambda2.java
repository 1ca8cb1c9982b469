/*
 * Re-invokes a composable with a stored list and callback when Compose restarts its scope. Every
 * branch takes the same steps: it ORs the low bit into the saved changed mask, passes the result
 * through updateChangedFlags, calls the target with items, onAction, the composer and that mask,
 * and returns Unit. The three targets share this class because they take identical argument
 * shapes.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation.dreamUniversityFaq;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.PrintedExamSimInstructionButtonsKt;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.CountryFiltersTabletLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/** Shared restart lambda for three composables taking a list and a callback; {@code kind} selects which one. */
public final class UniversityFaqLambda2 implements Function2 {
    public final ImmutableList items;
    public final Function1 onAction;
    public final int changedFlags;
    /**
     * A value of 0 selects UniversityFaqDialog and 1 selects PrintedExamSimInstructionButtons. Any
     * other value, including a negative one, falls to the default branch and selects
     * CountryFiltersTabletLayout.
     */
    public final int kind;

    public UniversityFaqLambda2(ImmutableList list, Function1 onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.items = list;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                // For example, a stored changedFlags of 4 becomes 5 before updateChangedFlags
                // runs. The other two branches derive the mask the same way.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UniversityFaqDialogKt.UniversityFaqDialog(this.items, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PrintedExamSimInstructionButtonsKt.PrintedExamSimInstructionButtons(this.items, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CountryFiltersTabletLayoutKt.CountryFiltersTabletLayout(this.items, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
