/*
 * Lazily picks one of two integer ids from the captured active and enabled flags and returns it
 * boxed as an Integer.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components;

import kotlin.jvm.functions.Function0;

public final class SelectedIconResolver implements Function0<Integer> {

    public final boolean isActive;

    public final boolean $isEnabled;

    public SelectedIconResolver(boolean isActive, boolean isEnabled, boolean isReference) {
        this.isActive = isActive;
        this.$isEnabled = isEnabled;
    }

    @Override
    public final Integer invoke() {
        int iconRes;
        final int fallbackRes = 2131099743;
        final int enabledRes = 2131099741;
        // enabledRes is returned only when isActive is false and $isEnabled is true. For example,
        // active true with enabled true still gives fallbackRes, and so does active false with
        // enabled false.
        if (this.isActive) {
            iconRes = fallbackRes;
        } else {
            if (!this.$isEnabled) {
                iconRes = fallbackRes;
            } else {
                iconRes = enabledRes;
            }
        }
        return Integer.valueOf(iconRes);
    }
}
