/*
 * Implements ProfileStoreApi on top of the androidx.webkit profile store internals. Each method
 * casts ProfileStore.getInstance() to ProfileStoreImpl and throws WebViewFeatureInternal.a() when
 * WebViewFeatureInternal.h.c() returns false; otherwise it calls through the store's a member.
 * Profiles that come back are rebuilt as ProfileImpl and wrapped in WrappedProfile. Apart from
 * getAllProfileNames and getProfile rethrowing the unsupported-feature exception, every exception,
 * including a failed cast, is caught inside, so callers otherwise only see false, an empty list or
 * null.
 */
package us.zoom.hybrid.profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.ProfileStore;
import androidx.webkit.internal.ProfileImpl;
import androidx.webkit.internal.ProfileStoreImpl;
import androidx.webkit.internal.WebViewFeatureInternal;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import us.zoom.proguard.ProfileStoreApi;

final class JetpackProfileStore implements ProfileStoreApi {

    private JetpackProfileStore() {
    }

    public static class JetpackProfileStoreHolder {

        @NonNull
        private static final JetpackProfileStore instance = new JetpackProfileStore();

        @NonNull
        public static JetpackProfileStore getInstance() {
            return instance;
        }
    }

    @Override
    public boolean deleteProfile(@NonNull String s) {
        try {
            // If getInstance returns another type, the ClassCastException lands in the catch and
            // the result is false.
            ProfileStoreImpl store = (ProfileStoreImpl) ProfileStore.getInstance();
            // 确保当前 WebView 支持多 Profile
            if (!WebViewFeatureInternal.h.c()) {
                throw WebViewFeatureInternal.a();
            }
            return store.a.deleteProfile(s);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    @NonNull
    public List<String> getAllProfileNames() {
        try {
            ProfileStoreImpl store = (ProfileStoreImpl) ProfileStore.getInstance();
            if (!WebViewFeatureInternal.h.c()) {
                throw WebViewFeatureInternal.a();
            }
            return store.a.getAllProfileNames();
        } catch (Exception e) {
            if (!WebViewFeatureInternal.h.c()) {
                throw WebViewFeatureInternal.a();
            }
            // Returns a new empty list on any other failure, which callers can't tell apart from a
            // store with no profiles.
            return new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public IProfile getOrCreateProfile(@NonNull String s) {
        try {
            ProfileStoreImpl store = (ProfileStoreImpl) ProfileStore.getInstance();
            if (!WebViewFeatureInternal.h.c()) {
                throw WebViewFeatureInternal.a();
            }
            // The raw result goes with ProfileBoundaryInterface.class to
            // BoundaryInterfaceReflectionUtil.a. The cast result backs a ProfileImpl, which
            // WrappedProfile then adapts to IProfile.
            ProfileBoundaryInterface profileBoundaryInterface = (ProfileBoundaryInterface) BoundaryInterfaceReflectionUtil.a(ProfileBoundaryInterface.class,
                    store.a.getOrCreateProfile(s));
            ProfileImpl profile = new ProfileImpl(profileBoundaryInterface);
            return new WrappedProfile(profile);
        } catch (Exception e) {
            // Null on any failure; WebProfileCompat.getOrCreateProfile then falls back to the
            // default profile.
            return null;
        }
    }

    @Nullable
    @Override
    public IProfile getProfile(@NonNull String s) {
        try {
            ProfileStoreImpl store = (ProfileStoreImpl) ProfileStore.getInstance();
            if (!WebViewFeatureInternal.h.c()) {
                throw WebViewFeatureInternal.a();
            }
            InvocationHandler handler = store.a.getProfile(s);
            ProfileImpl profile;
            // A null handler means the store returned nothing for this name, and the method falls
            // through to return null without wrapping.
            if (handler != null) {
                profile = new ProfileImpl((ProfileBoundaryInterface) BoundaryInterfaceReflectionUtil.a(ProfileBoundaryInterface.class,
                        handler));
            } else {
                profile = null;
            }
            if (profile != null) return new WrappedProfile(profile);
        } catch (Exception ignore) {
            if (!WebViewFeatureInternal.h.c()) {
                throw WebViewFeatureInternal.a();
            }
        }

        return null;
    }
}
