/*
 * Collects listeners for the system 12/24-hour time format setting and passes each change on to
 * them. Constructing an instance also constructs a SystemConfigObserver with this object as its
 * listener. That observer registers for the setting and calls onTimeFormatChanged on the main
 * thread, and the call is forwarded to every listener in the set. Listeners can be removed
 * explicitly, or their removal can be tied to a LifecycleOwner's ON_DESTROY.
 */
package us.zoom.hybrid.misc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashSet;

import us.zoom.proguard.LifecycleConfigRegistry;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.MessageFormatter;
import us.zoom.proguard.TimeFormatListener;

public final class SystemConfigMgr implements TimeFormatListener, LifecycleConfigRegistry {

    /**
     * Values passed to onTimeFormatChanged. The observer maps the setting string "12" to 1, "24"
     * to 2, and anything else, null included, to 3.
     */
    public static final int TIME_FORMAT_12 = 1;
    public static final int TIME_FORMAT_24 = 2;
    public static final int TIME_FORMAT_UNKNOWN = 3;
    private static final String TAG = "SystemConfigMgr";
    @NonNull
    private final SystemConfigObserver observer = new SystemConfigObserver(this);
    @NonNull
    private final SystemConfigBroadcastReceiver broadcastReceiver = new SystemConfigBroadcastReceiver();
    /**
     * A listener added twice is stored once and receives each change once.
     */
    @NonNull
    private final HashSet<TimeFormatListener> listeners = new HashSet<>();

    @Override
    public void onTimeFormatChanged(int timeFormat) {
        Logger2.info(TAG, MessageFormatter.concat("onTime12_24StatusChanged, timeFormat12_24: ", timeFormat));
        for (TimeFormatListener listener : listeners) {
            listener.onTimeFormatChanged(timeFormat);
        }
    }

    @Override
    public void addListener(@Nullable TimeFormatListener listener) {
        if (null == listener) return;
        listeners.add(listener);
    }

    /**
     * 在生命周期结束时，自动解绑监听器。
     */
    @Override
    public void addListenerWithLifecycle(@Nullable TimeFormatListener listener,
                                         @NonNull LifecycleOwner lifecycleOwner) {
        if (null == listener) return;

        // 监听 Lifecycle 生命周期
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // On ON_DESTROY both this observer is unhooked and the listener is removed, so
                // neither the lifecycle nor the set keeps a reference afterwards.
                if (source == lifecycleOwner) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        removeListener(listener);
                    }
                }
            }
        });
    }

    @Override
    public void removeListener(@Nullable TimeFormatListener listener) {
        if (null == listener) return;
        listeners.remove(listener);
    }
}
