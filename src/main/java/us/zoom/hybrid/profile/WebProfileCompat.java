/*
 * Chooses between multi-profile WebView profiles and the single default profile, based on the
 * "MULTI_PROFILE" feature flag. With the flag on, per-view calls go through
 * WebViewGlueCommunicator and store calls go to JetpackProfileStore. With the flag off, or after
 * an UnsupportedOperationException, store calls go to DefaultProfileStore and getProfileForView
 * returns DefaultProfile. JetpackProfileStore catches its own exceptions, so its failures come
 * back as false, an empty list or null, and only getOrCreateProfile then retries on the default
 * store.
 */
package us.zoom.hybrid.profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.ProfileImpl;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.proguard.FeatureFlags;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.ProfileStoreApi;

public final class WebProfileCompat implements ProfileStoreApi {

    private static final String TAG = "WebProfileCompat";

    private WebProfileCompat() {
    }

    public static class WebProfileCompatHolder {

        private static final WebProfileCompat instance = new WebProfileCompat();

        public static WebProfileCompat getInstance() {
            return instance;
        }
    }

    /**
     * With the flag off, or when the call is unsupported, the view keeps whatever profile it had
     * and only an error is logged.
     */
    public void setProfileForView(@NonNull ZmSafeWebView webView, @NonNull String profileName) {
        if (FeatureFlags.isEnabled("MULTI_PROFILE")) {
            try {
                // 读取 WebViewCompat 静态字段，结果不使用
                int ignored = WebViewCompat.a;
                // 调用前，确保该 Feature 是支持的
                if (!WebViewFeatureInternal.h.c()) {
                    throw WebViewFeatureInternal.a();
                }

                // Only UnsupportedOperationException is caught here; any other exception from this
                // call reaches the caller.
                WebViewGlueCommunicator.b().a(webView).setProfile(profileName);
            } catch (UnsupportedOperationException ex) {
                Logger2.error(TAG, ex.getMessage());
            }
        }
    }

    @NonNull
    public IProfile getProfileForView(@NonNull ZmSafeWebView webView) {
        if (FeatureFlags.isEnabled("MULTI_PROFILE")) {
            try {
                int ignored = WebViewCompat.a;
                if (!WebViewFeatureInternal.h.c()) {
                    throw WebViewFeatureInternal.a();
                }
                // The view's profile handle goes with ProfileBoundaryInterface.class to
                // BoundaryInterfaceReflectionUtil.a. The cast result is wrapped the same way
                // JetpackProfileStore wraps its profiles.
                ProfileBoundaryInterface profileBoundaryInterface = (ProfileBoundaryInterface) BoundaryInterfaceReflectionUtil.a(ProfileBoundaryInterface.class, WebViewGlueCommunicator.b().a(webView).getProfile());
                ProfileImpl profile = new ProfileImpl(profileBoundaryInterface);
                return new WrappedProfile(profile);
            } catch (UnsupportedOperationException ex) {
                Logger2.error(TAG, ex.getMessage());
            }
        }

        // Reached when the flag is off or the call is unsupported, so this method never returns
        // null.
        return DefaultProfile.DefaultProfileHolder.getInstance();
    }

    @Override
    public boolean deleteProfile(@NonNull String s) {
        if (FeatureFlags.isEnabled("MULTI_PROFILE")) {
            try {
                // A false from the Jetpack store, even one caused by an internal failure, is
                // returned as is and doesn't fall through to the default store.
                return JetpackProfileStore.JetpackProfileStoreHolder.getInstance().deleteProfile(s);
            } catch (UnsupportedOperationException ex) {
                Logger2.error(TAG, ex.getMessage());
            }
        }

        return DefaultProfileStore.DefaultProfileStoreHolder.getInstance().deleteProfile(s);
    }

    @Override
    @NonNull
    public List<String> getAllProfileNames() {
        if (FeatureFlags.isEnabled("MULTI_PROFILE")) {
            try {
                // An empty list from a failed Jetpack lookup is returned directly. The default
                // store's single name is used only when the flag is off or this call throws
                // UnsupportedOperationException.
                return JetpackProfileStore.JetpackProfileStoreHolder.getInstance().getAllProfileNames();
            } catch (UnsupportedOperationException ex) {
                Logger2.error(TAG, ex.getMessage());
            }
        }

        return DefaultProfileStore.DefaultProfileStoreHolder.getInstance().getAllProfileNames();
    }

    @Override
    @NonNull
    public IProfile getOrCreateProfile(@NonNull String s) {
        IProfile result = null;

        if (FeatureFlags.isEnabled("MULTI_PROFILE")) {
            try {
                result = JetpackProfileStore.JetpackProfileStoreHolder.getInstance().getOrCreateProfile(s);
            } catch (UnsupportedOperationException ex) {
                Logger2.error(TAG, ex.getMessage());
            }
        }

        // 执行降级处理
        if (result == null) {
            // A null from the flag being off or from a failed Jetpack call is replaced with the
            // default profile, so the result is never null. For example, if the Jetpack store
            // fails for "work", the caller gets DefaultProfile.
            result = DefaultProfileStore.DefaultProfileStoreHolder.getInstance().getOrCreateProfile(s);
        }

        return result;
    }

    @Nullable
    @Override
    public IProfile getProfile(@NonNull String s) {
        if (FeatureFlags.isEnabled("MULTI_PROFILE")) {
            try {
                // Returns the Jetpack result even when it is null, so with the flag on an unknown
                // name gives null rather than the default profile.
                return JetpackProfileStore.JetpackProfileStoreHolder.getInstance().getProfile(s);
            } catch (UnsupportedOperationException ex) {
                Logger2.error(TAG, ex.getMessage());
            }
        }

        return DefaultProfileStore.DefaultProfileStoreHolder.getInstance().getProfile(s);
    }

}
