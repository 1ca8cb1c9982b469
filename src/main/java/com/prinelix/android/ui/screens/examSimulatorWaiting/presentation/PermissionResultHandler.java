/*
 * Turns a permission request's Boolean outcome into one screen event. True sends
 * NotifyPermissionGranted to onEvent, false sends NotifyPermissionDeclined, and the call always
 * returns Unit.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation;

import com.prinelix.android.ui.screens.examSimulatorWaiting.domain.dto.ExamSimulatorWaitingEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1 {
    public final Function1 onEvent;

    public PermissionResultHandler(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object permissionGranted) {
        // Unboxing throws NullPointerException on a null result, and a non-Boolean argument fails
        // the cast.
        boolean granted = (Boolean) permissionGranted;
        Function1 onEvent = this.onEvent;
        if (granted) {
            onEvent.invoke(ExamSimulatorWaitingEvent.NotifyPermissionGranted.INSTANCE);
        } else {
            onEvent.invoke(ExamSimulatorWaitingEvent.NotifyPermissionDeclined.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
