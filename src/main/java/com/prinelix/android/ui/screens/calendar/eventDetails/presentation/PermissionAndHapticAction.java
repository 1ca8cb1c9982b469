/*
 * Zero-argument callback whose behaviour depends on which constructor built it: the Context-first
 * constructor sets classId 1 and the callback-first one sets classId 0. Case 0 reports the current
 * microphone permission state as a ScreenResume event. The other case plays a light haptic and
 * then sends Continue through the same onEvent callback.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation;

import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.prinelix.android.arch.domain.dto.OneShotHaptic;
import com.prinelix.android.arch.utils.ext.ContextExtensionKt;
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.CalendarEventDetailsUIEvent;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionAndHapticAction implements Function0 {
    public final int classId;
    public final Context $context;
    public final Function1 $onEvent;

    public PermissionAndHapticAction(Context context, Function1 function1) {
        this.classId = 1;
        this.$context = context;
        this.$onEvent = function1;
    }

    public PermissionAndHapticAction(Function1 onEvent, Context context) {
        this.classId = 0;
        this.$onEvent = onEvent;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Context context = this.$context;
                // The first flag is whether RECORD_AUDIO is already granted and the second is
                // whether a rationale should be shown. The rationale check runs against the
                // Activity found from the context.
                CalendarEventDetailsUIEvent.ScreenResume resume = new CalendarEventDetailsUIEvent.ScreenResume(
                        ContextExtensionKt.hasPermission(context, "android.permission.RECORD_AUDIO"),
                        ActivityCompat.shouldShowRequestPermissionRationale(ContextExtensionKt.findActivity(context), "android.permission.RECORD_AUDIO"));
                this.$onEvent.invoke(resume);
                return Unit.INSTANCE;
            default:
                // The haptic fires before the event is sent, so the feedback does not wait on
                // whatever onEvent does.
                ContextExtensionKt.performHaptic(this.$context, OneShotHaptic.Light.INSTANCE);
                this.$onEvent.invoke(MatchingPairsUIEvent.Continue.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
