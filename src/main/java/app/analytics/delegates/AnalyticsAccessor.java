/*
 * Lazily resolves one analytics dependency from a BaseAnalyticsController's entry point, picked by
 * an integer index fixed at construction. Every invoke asks the controller for its entry point
 * again, so nothing is cached here and each call returns whatever getEntryPoint yields at that
 * moment.
 */
package app.analytics.delegates;

import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController;

import kotlin.jvm.functions.Function0;

// Supplies one of the controller's entry point dependencies, selected by index.
public final class AnalyticsAccessor implements Function0 {
    /**
     * Valid selections are 0 to 6; every other value, negative ones included, falls through to
     * analyticsRepository.
     */
    public final int index;
    public final BaseAnalyticsController field;

    public AnalyticsAccessor(BaseAnalyticsController baseAnalyticsController, int i) {
        this.index = i;
        this.field = baseAnalyticsController;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.field.getEntryPoint().analyticsManager();
            case 1:
                return this.field.getEntryPoint().eventTracker();
            case 2:
                return this.field.getEntryPoint().userTracker();
            case 3:
                return this.field.getEntryPoint().screenTracker();
            case 4:
                return this.field.getEntryPoint().sessionTracker();
            case 5:
                return this.field.getEntryPoint().purchaseTracker();
            case 6:
                return this.field.getEntryPoint().lessonTracker();
            default:
                return this.field.getEntryPoint().analyticsRepository();
        }
    }
}
