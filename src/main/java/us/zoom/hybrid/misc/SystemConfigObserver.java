/*
 * Watches the system 12/24-hour setting through the content resolver and turns each change into a
 * SystemConfigMgr time format constant for one listener. Registration happens in the constructor.
 * Notifications go through a handler on the main looper, so onChange runs on the main thread.
 */
package us.zoom.hybrid.misc;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.proguard.AppContext2;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.TextFormatter;
import us.zoom.proguard.TimeFormatListener;
import app.util.ApolloComposeHelpers;

final class SystemConfigObserver extends ContentObserver {

    private static final String TAG = "SystemConfigObserver";

    /**
     * Resolved once; onChange compares incoming uris to it with equals.
     */
    private static final Uri TIME_12_24_URI = Settings.System.getUriFor(Settings.System.TIME_12_24);

    @NonNull
    private final TimeFormatListener listener;

    public SystemConfigObserver(@NonNull TimeFormatListener listener) {
        super(new Handler(Looper.getMainLooper()));

        this.listener = listener;

        ContentResolver resolver = AppContext2.getContext().getContentResolver();
        // Without a resolver the observer is never registered, so onChange is never called.
        if (null == resolver) return;

        // Passing true also reports changes under descendant uris, which is why onChange checks
        // the uri before reading the setting.
        resolver.registerContentObserver(TIME_12_24_URI, true, this);
    }

    @Override
    public void onChange(boolean selfChange, @Nullable Uri uri, int flags) {
        if (uri != null) {
            Logger2.info(TAG, ApolloComposeHelpers.appendUriToString(uri, "onChange.uri = "));
            if (uri.equals(TIME_12_24_URI)) {
                ContentResolver cr = AppContext2.getContext().getContentResolver();
                if (null == cr) return;
                String timeFormat = Settings.System.getString(cr, Settings.System.TIME_12_24);
                // Example: "24" becomes TIME_FORMAT_24 (2), while a null or unexpected value
                // becomes TIME_FORMAT_UNKNOWN (3).
                int timeFormatInt = "12".equals(timeFormat) ? SystemConfigMgr.TIME_FORMAT_12 :
                        "24".equals(timeFormat) ? SystemConfigMgr.TIME_FORMAT_24 :
                                SystemConfigMgr.TIME_FORMAT_UNKNOWN;
                Logger2.info(TAG, TextFormatter.concat("onChange.timeFormat = ", timeFormat));
                listener.onTimeFormatChanged(timeFormatInt);
            }
        }
    }
}
