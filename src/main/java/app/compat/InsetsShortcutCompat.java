/*
 * Wraps insets-animation, system-bar appearance, SDK-extension and shortcut calls from newer
 * platform levels as stateless static methods. Each can be called alone and in any order on
 * devices that have the API.
 */
package app.compat;

/** Thin wrappers around newer platform APIs. */
public abstract class InsetsShortcutCompat {
    /**
     * Reads the extension version for API level 30, the R release.
     */
    public static int getSdkExtensionVersion30() {
        return android.os.ext.SdkExtensions.getExtensionVersion(30);
    }
    public static android.view.WindowInsetsAnimation.Bounds createInsetsBounds(android.graphics.Insets lowerBound, android.graphics.Insets upperBound) {
        return new android.view.WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
    public static android.view.WindowInsetsAnimation createInsetsAnimation(int typeMask, android.view.animation.Interpolator interpolator, long durationMillis) {
        return new android.view.WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
    public static android.view.WindowInsetsAnimationControlListener asInsetsAnimationControlListener(Object listener) {
        return (android.view.WindowInsetsAnimationControlListener) listener;
    }
    public static java.util.List getCachedShortcuts(android.content.pm.ShortcutManager sm) {
        // 8 matches cached shortcuts
        return sm.getShortcuts(8);
    }
    public static void doNothing() { }
    public static void checkCached(android.content.pm.ShortcutInfo info) {
        info.isCached();
    }
    public static void applyInsetsAndAlpha(android.view.WindowInsetsAnimationController controller, android.graphics.Insets value) {
        // Alpha 1.0 keeps the insets fully opaque, and fraction 0.0 reports the animation at its
        // start.
        controller.setInsetsAndAlpha(value, 1.0f, 0.0f);
    }
    public static void applySystemBarsAppearance(android.view.WindowInsetsController controller, int appearance) {
        // The mask covers only the light status bar and light navigation bar bits, so other
        // appearance flags stay as they are. For example, passing only
        // APPEARANCE_LIGHT_STATUS_BARS sets light status bars and clears light navigation bars.
        controller.setSystemBarsAppearance(appearance,
                android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
    /**
     * Passes no interpolator and forwards the cancellation signal and listener unchanged to the
     * controller.
     */
    public static void controlInsetsAnimation(android.view.WindowInsetsController controller, int typesMask, android.os.CancellationSignal cancellationSignal, android.view.WindowInsetsAnimationControlListener listener) {
        // -1 leaves the duration unspecified
        controller.controlWindowInsetsAnimation(typesMask, -1L, null, cancellationSignal, listener);
    }
}
