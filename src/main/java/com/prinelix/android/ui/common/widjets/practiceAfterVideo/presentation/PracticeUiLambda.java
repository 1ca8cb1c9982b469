/*
 * Bundles four different calls behind one two-argument function, choosing among them by kind and
 * storing each call's inputs in shared untyped fields. Kinds 0 to 2 expect a Composer and a boxed
 * Integer, draw VideoPractice, DepartmentFilterItem or HomeToolbar, and return Unit. Kind 3
 * expects two Bitmaps and returns whatever IntercomNotificationHandler.a returns. The first
 * constructor takes kind from the caller, so its content and payload must have the types that
 * kind's branch casts to. The other two constructors fix kind at 1 and 3.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.models.shop.OnboardingDepartmentFilter;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState;
import com.prinelix.android.ui.dialogs.graduation.presentation.GraduationScreenKt;
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeToolbarState;
import com.prinelix.android.ui.screens.home.main.presentation.components.ToolbarKt;

import io.intercom.android.sdk.m5.push.IntercomNotificationHandler;
import io.intercom.android.sdk.m5.push.IntercomPushData;
import io.intercom.android.sdk.utilities.commons.TimeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PracticeUiLambda implements Function2 {
    public final int kind;
    /**
     * Cast in invoke to VideoPracticeState, Modifier, HomeToolbarState or Context, according to
     * kind.
     */
    public final Object content;
    public final boolean flag;
    /**
     * Cast in invoke to Modifier.Companion, OnboardingDepartmentFilter, Function0 or
     * ConversationPushData, according to kind.
     */
    public final Object payload;
    public final Object extra;

    /**
     * Suits the kinds whose branch casts extra to Function1 (0, 1 and 2). Kind 3 needs extra to be
     * a TimeProvider, which only the Context constructor supplies.
     */
    public PracticeUiLambda(int changed, int kind, Object content, Object payload, Function1 extra, boolean flag) {
        this.kind = kind;
        this.content = content;
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
    }

    public PracticeUiLambda(Modifier modifier, OnboardingDepartmentFilter onboardingDepartmentFilter, boolean flag, Function1 onSelect, int changed) {
        this.kind = 1;
        this.content = modifier;
        this.payload = onboardingDepartmentFilter;
        this.flag = flag;
        this.extra = onSelect;
    }

    public PracticeUiLambda(Context context, IntercomPushData.ConversationPushData data,
                            boolean flag, TimeProvider timeProvider) {
        this.kind = 3;
        this.content = context;
        this.payload = data;
        this.extra = timeProvider;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                ((Integer) second).intValue();
                VideoPracticeComposableKt.VideoPractice((VideoPracticeState) content, flag,
                        (Modifier.Companion) payload, (Function1) extra, (Composer) first,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) second).intValue();
                GraduationScreenKt.DepartmentFilterItem((Modifier) content,
                        (OnboardingDepartmentFilter) payload, flag, (Function1) extra,
                        (Composer) first, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) second).intValue();
                ToolbarKt.HomeToolbar((HomeToolbarState) content, flag,
                        (Function0) payload, (Function1) extra,
                        (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // This branch treats the two arguments as Bitmaps rather than a Composer and a mask,
            // and returns the call's result instead of Unit.
            default: {
                return IntercomNotificationHandler.a((Context) content,
                        (IntercomPushData.ConversationPushData) payload,
                        (TimeProvider) extra, flag, (Bitmap) first, (Bitmap) second);
            }
        }
    }
}
