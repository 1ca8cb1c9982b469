/*
 * A single Function0 class that stands for several screen callbacks, with the action code choosing
 * which. Codes 0 to 3 treat the target as an event sink (Function1) and send it CloseClicked,
 * DialogDismiss, DialogSettingsClicked or DialogCloseClicked. Any other code treats the target as
 * ExamSimulatorWaitingViewModel and starts a status subscription. Action and target type must
 * match, or the cast throws ClassCastException.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.screens.examSimulatorWaiting.domain.dto.ExamSimulatorWaitingEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExamSimulatorWaitingClickHandler implements Function0 {
    public final int action;
    public final Object target;

    public ExamSimulatorWaitingClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (action) {
            case 0:
                ((Function1) target).invoke(ExamSimulatorWaitingEvent.CloseClicked.INSTANCE);
                return unit;
            case 1:
                ((Function1) target).invoke(ExamSimulatorWaitingEvent.DialogDismiss.INSTANCE);
                return unit;
            case 2:
                ((Function1) target).invoke(ExamSimulatorWaitingEvent.DialogSettingsClicked.INSTANCE);
                return unit;
            case 3:
                ((Function1) target).invoke(ExamSimulatorWaitingEvent.DialogCloseClicked.INSTANCE);
                return unit;
            default: {
                // Subscribes to status updates; the same action is handed to the error handler as retry.
                ExamSimulatorWaitingViewModel model = (ExamSimulatorWaitingViewModel) target;
                // Any code above 3, for example 7, also lands here. The retry handler is always
                // rebuilt with code 4, so invoking it repeats this same subscription branch, and
                // each retry creates a fresh retry handler.
                ExamSimulatorWaitingClickHandler retry = new ExamSimulatorWaitingClickHandler(model, 4);
                CommonViewModel.launch(model,
                        new ExamSimulatorWaitingViewModel$getSubscriptionExceptionHandler$$inlined$CoroutineExceptionHandler$1(model, retry),
                        new ExamSimulatorWaitingViewModel$subscribeToStatusUpdate$2(model, null), 2);
                return unit;
            }
        }
    }
}
