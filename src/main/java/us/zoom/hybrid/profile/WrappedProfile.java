/*
 * Adapts an androidx.webkit Profile to IProfile, so multi-profile code can use the same interface
 * as DefaultProfile. Every getter forwards to the wrapped Profile and turns any exception into
 * null, so a failure in the WebView layer never reaches callers as an exception.
 */
package us.zoom.hybrid.profile;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.Profile;

final class WrappedProfile implements IProfile {

    /**
     * Fixed at construction; every getter reads through it.
     */
    @NonNull
    private final Profile profile;

    public WrappedProfile(@NonNull Profile profile) {
        this.profile = profile;
    }

    @Override
    @Nullable
    public CookieManager getCookieManager() {
        try {
            return profile.getCookieManager();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    @Nullable
    public GeolocationPermissions getGeolocationPermissions() {
        try {
            return profile.getGeolocationPermissions();
        } catch (Exception ignore) {
        }

        return null;
    }

    @Nullable
    @Override
    public String getName() {
        try {
            // Unlike DefaultProfile, the name here is null when the profile call throws.
            return profile.getName();
        } catch (Exception ignore) {
        }

        return null;
    }

    @Override
    @Nullable
    public ServiceWorkerController getServiceWorkerController() {
        try {
            return profile.getServiceWorkerController();
        } catch (Exception ignore) {
        }

        return null;
    }

    @Override
    @NonNull
    public Type getType() {
        // Always MULTI, marking profiles that come from the multi-profile store rather than the
        // default one.
        return Type.MULTI;
    }

    @Override
    @Nullable
    public WebStorage getWebStorage() {
        try {
            return profile.getWebStorage();
        } catch (Exception ignore) {
        }

        return null;
    }
}
