/*
 * Wraps one of three home-screen boolean checks as a no-argument Kotlin function, and the variant
 * fixed at construction picks the check. Variant 0 reads a stored HomePreferences flag plus the
 * override state from the shared HomeFlows. The other variants ask the feature controller.
 */
package com.prinelix.android.ui.screens.home.main.presentation;

import com.prinelix.android.controller.featureController.dto.Feature;
import com.prinelix.android.ui.screens.home.main.data.HomePreferences;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class HomeFlagSupplier implements Function0 {
    public final int variant;
    public final HomeFlows flows;

    public HomeFlagSupplier(HomeFlows flows, int variant) {
        this.variant = variant;
        this.flows = flows;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                HomePreferences preferences = flows.preferences;
                // The property passed to flagDelegate.getValue is entry 1 of delegatedProperties.
                // Example: stored false gives true without reading overrideState, and stored true
                // with override false gives false.
                KProperty property = HomePreferences.delegatedProperties[1];
                // shown while the stored flag is unset, or when the override state is on
                return !(Boolean) preferences.flagDelegate.getValue(preferences, property) || (Boolean) flows.overrideState.getValue();
            }
            case 1:
                return flows.featureController.isEnabled(Feature.RAMADAN_LOGO_ANIMATION);
            // Every variant other than 0 or 1 ends up here.
            default:
                return flows.featureController.isEnabled(Feature.MOTIVATIONAL_PRAYERS);
        }
    }
}
