/*
 * Runnable holding a selector, an int and two objects that performs one of five deferred
 * deliveries on run(). It can deliver a synchronous contract result or a send-intent failure to an
 * activity result registry, a DRM session-acquired event to a listener, or a value to a
 * device-profile writer's callback, or it can make a navigation call. Every constructor fixes the
 * selector except the registry one, whose caller supplies it.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.profileinstaller.DeviceProfileWriter;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.io.Serializable;

public final class i implements Runnable {

    // Selects which action run() performs.
    public final int p;
    public final int D;
    public final Object B;
    public final Object E;

    public i(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.p = 2;
        this.B = eventDispatcher;
        this.E = drmSessionEventListener;
        this.D = i;
    }

    /**
     * i2 becomes the selector and must be 0 or 1, because other values reach branches that cast B
     * to unrelated types.
     */
    public i(ComponentActivity$activityResultRegistry$1 activityResultRegistry, int i, Object obj, int i2) {
        this.p = i2;
        this.B = activityResultRegistry;
        this.D = i;
        this.E = obj;
    }

    public i(DeviceProfileWriter deviceProfileWriter, int i, Serializable serializable) {
        this.p = 3;
        this.B = deviceProfileWriter;
        this.D = i;
        this.E = serializable;
    }

    public i(int i, NavOptions navOptions, Navigator.Extras extras) {
        this.p = 4;
        this.D = i;
        this.B = navOptions;
        this.E = extras;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.p) {
            case 0:
                Object obj = ((ActivityResultContract.SynchronousResult) this.E).a;
                int i = this.D;
                ((ComponentActivity$activityResultRegistry$1) this.B).a(i, (Object) obj);
                return;
            case 1:
                // The failure is delivered with result code 0, which is Activity.RESULT_CANCELED,
                // in an intent whose action and extra mark it as an intent-sender request
                // exception.
                Intent putExtra = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.E);
                ((ComponentActivity$activityResultRegistry$1) this.B).b(this.D, 0, putExtra);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.B;
                ((DrmSessionEventListener) this.E).onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, this.D);
                return;
            case 3:
                ((DeviceProfileWriter) this.B).b.a(this.D, (Serializable) this.E);
                return;
            default:
                // Selector 4 and any higher value land here.
                NavigationController.c(this.D, (NavOptions) this.B, (Navigator.Extras) this.E);
                return;
        }
    }
}
