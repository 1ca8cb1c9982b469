/*
 * Wraps single calls into newer platform text, ICU, accessibility, input and back-navigation
 * classes as stateless static methods. They can be called in any order, but only on devices whose
 * API level has the class used.
 */
package app.compat;


/** Thin wrappers around newer platform APIs. */
public abstract class MiscPlatformCompat {
    /**
     * ordinal() gives the constant's position in the HourCycle declaration, not a platform
     * constant, so anything comparing it depends on that order.
     */
    public static int hourCycle12Ordinal() {
        return android.icu.text.DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }
    public static int hourCycle11Ordinal() {
        return android.icu.text.DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }
    public static android.graphics.text.LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new android.graphics.text.LineBreakConfig.Builder();
    }
    /**
     * Passes true for fallback line spacing and null so that new metrics are allocated. The result
     * is null when the text is not boring.
     */
    public static android.text.BoringLayout.Metrics createBoringMetrics(CharSequence t, android.text.TextPaint p, android.text.TextDirectionHeuristic d) {
        return android.text.BoringLayout.isBoring(t, p, d, true, null);
    }
    public static android.text.BoringLayout createBoringLayout(CharSequence t, android.text.TextPaint p, int w, android.text.Layout.Alignment a, android.text.BoringLayout.Metrics m, boolean pad, android.text.TextUtils.TruncateAt e, int truncW) {
        // Fixes the spacing multiplier at 1 and the extra spacing at 0. The final true turns on
        // fallback line spacing, matching createBoringMetrics.
        return new android.text.BoringLayout(t, p, w, a, 1f, 0f, m, pad, e, truncW, true);
    }
    /**
     * Unchecked cast: an object of another type throws ClassCastException, and
     * asOnBackInvokedCallback works the same way.
     */
    public static android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityServicesStateChangeListener(Object listener) {
        return (android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }
    public static android.view.inputmethod.EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new android.view.inputmethod.EditorBoundsInfo.Builder();
    }
    public static android.window.OnBackInvokedCallback asOnBackInvokedCallback(Object callback) {
        return (android.window.OnBackInvokedCallback) callback;
    }
    public static void applyLineBreakConfig(android.text.StaticLayout.Builder builder, android.graphics.text.LineBreakConfig value) {
        builder.setLineBreakConfig(value);
    }
    public static void registerBackCallback(final android.window.OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
        // 1000000 is the overlay priority
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static void applyPreferKeepClearRects(java.util.List value, android.view.View view) {
        view.setPreferKeepClearRects(value);
    }
}
