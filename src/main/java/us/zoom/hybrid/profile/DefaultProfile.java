/*
 * Exposes the process-wide WebView singletons for cookies, geolocation permissions, service
 * workers and web storage as the single default IProfile. Each getter catches any exception from
 * the platform getInstance call and returns null instead, so callers must handle null. Only one
 * instance exists, reached through DefaultProfileHolder.
 */
package us.zoom.hybrid.profile;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

final class DefaultProfile implements IProfile {

    public static class DefaultProfileHolder {

        /**
         * Created when the holder class is first initialized, which the JVM does once and
         * thread-safely.
         */
        @NonNull
        private static final DefaultProfile instance = new DefaultProfile();

        @NonNull
        public static DefaultProfile getInstance() {
            return instance;
        }
    }

    private DefaultProfile() {
    }

    @Override
    @Nullable
    public CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (Exception ignore) {
        }

        return null;
    }

    @Override
    @Nullable
    public GeolocationPermissions getGeolocationPermissions() {
        try {
            return GeolocationPermissions.getInstance();
        } catch (Exception ignore) {
        }

        return null;
    }

    @Override
    @NonNull
    public String getName() {
        // Uses the enum constant's name, so getName and getType always describe the same constant.
        return Type.DEFUALT.name();
    }

    @RequiresApi
    @Override
    @Nullable
    public ServiceWorkerController getServiceWorkerController() {
        try {
            // As with the other getters, any failure here yields null rather than an exception.
            return ServiceWorkerController.getInstance();
        } catch (Exception ignore) {
        }

        return null;
    }

    @Override
    @NonNull
    public Type getType() {
        return Type.DEFUALT;
    }

    @Override
    @Nullable
    public WebStorage getWebStorage() {
        try {
            return WebStorage.getInstance();
        } catch (Exception ignore) {
        }

        return null;
    }
}
