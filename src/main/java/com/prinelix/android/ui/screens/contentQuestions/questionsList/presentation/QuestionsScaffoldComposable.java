/*
 * A Compose restart lambda for QuestionsScreenKt.QuestionsBottomSheet. It holds two float sizes,
 * two flags, the bottom sheet scaffold state and a content lambda, and on each invocation calls
 * QuestionsBottomSheet again with exactly those values and the Composer it is given.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuestionsScaffoldComposable implements Function2 {
    public final float firstSize;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final float secondSize;
    public final BottomSheetScaffoldState sheetState;
    public final ComposableLambdaImpl content;

    public QuestionsScaffoldComposable(float f, boolean z, boolean z2, float f2, BottomSheetScaffoldState bottomSheetScaffoldState, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.firstSize = f;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.secondSize = f2;
        this.sheetState = bottomSheetScaffoldState;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are built from a fixed constant rather than from the original call's flags, so
        // every repeat passes the same value through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
        BottomSheetScaffoldState bottomSheetScaffoldState = this.sheetState;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        // firstSize and secondSize are both floats, as are the two flags both booleans, so
        // swapping either pair would compile unnoticed; keep the order matching
        // QuestionsBottomSheet's parameters.
        QuestionsScreenKt.QuestionsBottomSheet(this.firstSize, this.firstFlag, this.secondFlag, this.secondSize, bottomSheetScaffoldState, composableLambdaImpl, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
