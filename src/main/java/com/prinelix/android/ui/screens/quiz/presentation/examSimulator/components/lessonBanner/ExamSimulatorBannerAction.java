/*
 * Adapts an ExamSimulatorBannerState into a no-argument click callback that runs the state's
 * onClick and returns Unit.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExamSimulatorBannerAction implements Function0 {

    public final int variant;

    public final ExamSimulatorBannerState state;

    public ExamSimulatorBannerAction(ExamSimulatorBannerState state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every variant value, including any outside 0 to 2, ends in the same onClick call, so the
        // variant does not change behavior here.
        switch (this.variant) {
            case 0:
            case 1:
                this.state.getOnClick().invoke();
                return Unit.INSTANCE;
            case 2:
                this.state.getOnClick().invoke();
                return Unit.INSTANCE;
            default:
                this.state.getOnClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
