/*
 * Wraps one of three home-screen boolean checks as a no-argument Kotlin function, and the variant
 * fixed at construction picks the check. Variant 0 reads the stored friends-tooltip flag plus the
 * friends-tutorial state (refreshingState) from the shared HomeFlows. The other variants ask the feature controller.
 */
package com.prinelix.android.ui.screens.home.main.presentation;

import com.prinelix.android.controller.featureController.dto.Feature;
import com.prinelix.android.ui.screens.home.main.data.HomePreferences;

import kotlin.jvm.functions.Function0;

public final class HomeFlagSupplier implements Function0<Boolean> {
    public final int variant;
    public final HomeFlows flows;

    public HomeFlagSupplier(HomeFlows flows, int variant) {
        this.variant = variant;
        this.flows = flows;
    }

    @Override
    public final Boolean invoke() {
        switch (this.variant) {
            case 0: {
                HomePreferences preferences = flows.getPreferences();
                // Example: a stored false gives true without reading refreshingState, and a stored
                // true with refreshingState false gives false.
                // shown while the tooltip flag is unset, or while the friends tutorial is on
                return !preferences.isFriendsTooltipShown() || flows.getRefreshingState().getValue();
            }
            case 1:
                return flows.getFeatureController().isEnabled(Feature.RAMADAN_LOGO_ANIMATION);
            // Every variant other than 0 or 1 ends up here.
            default:
                return flows.getFeatureController().isEnabled(Feature.MOTIVATIONAL_PRAYERS);
        }
    }
}
