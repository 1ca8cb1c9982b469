/*
 * Defers one of three unrelated composable calls until the Compose runtime invokes it with a
 * Composer: the motivational pull-to-refresh box, the printed-exam upload step, or the quiz result
 * information plate. Each constructor sets kind and spreads its arguments over the same generic
 * fields, so a field's type depends on kind. For example, secondArg is a BiasAlignment in kind 0,
 * a Function1 in kind 1 and a String in kind 2. invoke casts the fields back according to kind and
 * always returns Unit.
 */
package com.prinelix.android.ui.common.widjets.pullToRefresh.custom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamImageGroupInputState;
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.PrintedExamSimInstructionAccordionKt;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MotivationalPullLambda implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final Object firstArg;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 action;
    public final Object secondArg;
    public final Object thirdArg;
    public final int changed;

    /**
     * Builds kind 0. The distance-fraction provider is kept in action and is passed first to
     * MotivationalPullToRefreshBox.
     */
    public MotivationalPullLambda(Function0 currentDistFraction, String text, boolean isRefreshing, boolean looping, BiasAlignment spiralAlignment, Modifier modifier, ComposableLambdaImpl content, int i) {
        this.kind = 0;
        this.action = currentDistFraction;
        this.firstArg = text;
        this.firstFlag = isRefreshing;
        this.secondFlag = looping;
        this.secondArg = spiralAlignment;
        this.modifier = modifier;
        this.thirdArg = content;
        this.changed = i;
    }

    /**
     * Builds kind 2 even though it is the second constructor. Here changed stores value, a data
     * argument for showInformationPlate, and the trailing int i is not kept.
     */
    public MotivationalPullLambda(boolean z, String text, String secondaryText, int value, QuizMark mark, boolean z1, Modifier modifier, Function0 onClick, int i) {
        this.kind = 2;
        this.firstFlag = z;
        this.firstArg = text;
        this.secondArg = secondaryText;
        this.changed = value;
        this.thirdArg = mark;
        this.secondFlag = z1;
        this.modifier = modifier;
        this.action = onClick;
    }

    /**
     * Builds kind 1. Both Function1 callbacks are kept in the Object fields secondArg and thirdArg
     * and are cast back to Function1 in invoke.
     */
    public MotivationalPullLambda(Modifier modifier, PrintedExamImageGroupInputState inputState, boolean z, boolean isUseCameraSelected, Function0 openCamera, Function1 openCameraAfterGrantingPermission, Function1 openPhotoLibrary, int r) {
        this.kind = 1;
        this.modifier = modifier;
        this.firstArg = inputState;
        this.firstFlag = z;
        this.secondFlag = isUseCameraSelected;
        this.action = openCamera;
        this.secondArg = openCameraAfterGrantingPermission;
        this.thirdArg = openPhotoLibrary;
        this.changed = r;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored changed mask has its low bit set and goes through updateChangedFlags;
                // kind 1 handles it the same way.
                MotivationalPullToRefreshKt.MotivationalPullToRefreshBox(this.action, (String) this.firstArg, this.firstFlag, this.secondFlag, (BiasAlignment) this.secondArg, this.modifier, (ComposableLambdaImpl) this.thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PrintedExamSimInstructionAccordionKt.UploadExamStep(this.modifier, (PrintedExamImageGroupInputState) this.firstArg, this.firstFlag, this.secondFlag, this.action, (Function1) this.secondArg, (Function1) this.thirdArg, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // In this kind, changed is forwarded as the plate's value argument, so the flags
                // come from a fixed constant rather than from any stored field.
                QuizResultComponentsKt.showInformationPlate(this.firstFlag, (String) this.firstArg, (String) this.secondArg, this.changed, (QuizMark) this.thirdArg, this.secondFlag, this.modifier, this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(1572871));
                return Unit.INSTANCE;
        }
    }
}
