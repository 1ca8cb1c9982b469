/*
 * A ProfileStoreApi that holds exactly one profile, the DefaultProfile singleton, and returns it
 * for every lookup whatever name is asked for; nothing can be created or deleted.
 */
package us.zoom.hybrid.profile;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import us.zoom.proguard.ProfileStoreApi;

final class DefaultProfileStore implements ProfileStoreApi {

    @NonNull
    private final IProfile defaultProfile;

    private DefaultProfileStore() {
        defaultProfile = DefaultProfile.DefaultProfileHolder.getInstance();
    }

    public static class DefaultProfileStoreHolder {

        @NonNull
        private static final DefaultProfileStore instance = new DefaultProfileStore();

        @NonNull
        public static DefaultProfileStore getInstance() {
            return instance;
        }
    }

    @Override
    public boolean deleteProfile(@NonNull String s) {
        // Always false, because the single default profile can't be removed.
        return false;
    }

    @Override
    @NonNull
    public List<String> getAllProfileNames() {
        // Arrays.asList gives a fixed-size list, so callers can't add to it or remove from it.
        return Arrays.asList(defaultProfile.getName());
    }

    @NonNull
    @Override
    public IProfile getOrCreateProfile(@NonNull String s) {
        return defaultProfile;
    }

    @NonNull
    @Override
    public IProfile getProfile(@NonNull String s) {
        return defaultProfile;
    }
}
