/*
 * Wraps one of two composable calls as a content lambda taking a Composer and an int: invoke casts
 * the first argument to Composer and forwards the captured texts, flags, click callback and
 * content to either BottomSheetHost or OnboardingFullNameInput. The constructor used fixes which
 * target runs, so one class serves both call sites without any per-call choice.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.OnboardingFullNameComposeKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetPlayroomLambda implements Function2 {
    // 0 = bottom sheet host, 1 = onboarding full name content
    public final int variant;
    /**
     * Holds a ComposableLambdaImpl in variant 0 and a Function1 in variant 1; each constructor
     * accepts only the kind that invoke later casts it back to, so the casts hold.
     */
    public final Function content;
    public final boolean enabled;
    public final String firstText;
    public final Function0 onClick;
    public final String secondText;
    public final boolean visible;

    /**
     * Always builds variant 1, whatever the trailing int is; the two booleans go to enabled and
     * visible in that order.
     */
    public BottomSheetPlayroomLambda(String firstText, String secondText, boolean z, boolean z2, Function1 content, Function0 onClick, int i) {
        this.variant = 1;
        this.firstText = firstText;
        this.secondText = secondText;
        this.enabled = z;
        this.visible = z2;
        this.content = content;
        this.onClick = onClick;
    }

    /**
     * Always builds variant 0; its arguments come booleans first, unlike the other constructor, so
     * callers must not swap the two constructors' argument orders.
     */
    public BottomSheetPlayroomLambda(boolean z, boolean z2, String firstText, String secondText, Function0 onClick, ComposableLambdaImpl content, int i) {
        this.variant = 0;
        this.enabled = z;
        this.visible = z2;
        this.firstText = firstText;
        this.secondText = secondText;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(221185);
                // The Composer from the first argument and the flags from updateChangedFlags go in
                // as the callee's last two arguments, after the captured values.
                BottomSheetPlayroomScreenKt.BottomSheetHost(this.enabled, this.visible, this.firstText, this.secondText, this.onClick, (ComposableLambdaImpl) this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The same stored fields are passed in a different order here: both texts first,
                // then enabled and visible, then content and onClick.
                OnboardingFullNameComposeKt.OnboardingFullNameInput(this.firstText, this.secondText, this.enabled, this.visible, (Function1) this.content, this.onClick, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
