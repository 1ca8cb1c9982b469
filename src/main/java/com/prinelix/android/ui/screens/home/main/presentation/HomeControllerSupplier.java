/*
 * Puts several lazy suppliers built around one IFeatureController into a single class, chosen by
 * variant. Variant 0 answers whether STREAKS_MECHANICS is enabled, as a Boolean. Every other
 * variant hands back the controller itself, so the result type depends on the variant and callers
 * must cast to match.
 */
package com.prinelix.android.ui.screens.home.main.presentation;

import com.prinelix.android.controller.featureController.IFeatureController;
import com.prinelix.android.controller.featureController.dto.Feature;

import kotlin.jvm.functions.Function0;

public final class HomeControllerSupplier implements Function0 {
    public final IFeatureController controller;
    public final int variant;

    /**
     * This constructor takes the variant first, unlike the sibling suppliers, which take it last.
     */
    public HomeControllerSupplier(int variant, IFeatureController controller) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        IFeatureController controller = this.controller;
        switch (this.variant) {
            case 0: {
                // Nothing is cached: isEnabled is called again on every invoke().
                return controller.isEnabled(Feature.STREAKS_MECHANICS);
            }
            case 1: {
                // Variants 1, 2 and 3 and the default all return the very instance passed to the
                // constructor.
                return controller;
            }
            case 2: {
                return controller;
            }
            case 3: {
                return controller;
            }
            default: {
                return controller;
            }
        }
    }
}
