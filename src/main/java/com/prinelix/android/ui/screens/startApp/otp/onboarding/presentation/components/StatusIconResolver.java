/*
 * Picks one of three integer ids from the captured disabled, selected and highlighted flags,
 * checking them in that priority order.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components;

import kotlin.jvm.functions.Function0;

public final class StatusIconResolver implements Function0<Integer> {

    public final boolean isDisabled;

    public final boolean $isSelected;

    public final boolean $isHighlighted;

    public StatusIconResolver(boolean isDisabled, boolean isSelected, boolean isHighlighted) {
        this.isDisabled = isDisabled;
        this.$isSelected = isSelected;
        this.$isHighlighted = isHighlighted;
    }

    @Override
    public final Integer invoke() {
        int iconRes;
        // isDisabled overrides everything, so disabled and selected together give 2131099782. Not
        // disabled, not selected and highlighted gives 2131099781, and all three false falls back
        // to 2131099782.
        if (this.isDisabled) {
            iconRes = 2131099782;
        } else {
            if (this.$isSelected) {
                iconRes = 2131099741;
            } else {
                if (this.$isHighlighted) {
                    iconRes = 2131099781;
                } else {
                    iconRes = 2131099782;
                }
            }
        }
        return Integer.valueOf(iconRes);
    }
}
