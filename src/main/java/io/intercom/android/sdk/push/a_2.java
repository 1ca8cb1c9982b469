/*
 * Two-argument function that receives two Bitmaps and passes them, after the stored manager,
 * payload, context and app config, to SystemNotificationManager's a or b routine.
 */
package io.intercom.android.sdk.push;

import android.content.Context;
import android.graphics.Bitmap;

import io.intercom.android.sdk.identity.AppConfig;

import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final AppConfig F;
    public final Context E;
    public final PushPayload D;
    public final SystemNotificationManager B;
    public final int p;

    public a_2(SystemNotificationManager systemNotificationManager, PushPayload pushPayload, Context context, AppConfig appConfig, int i) {
        this.p = i;
        this.B = systemNotificationManager;
        this.D = pushPayload;
        this.E = context;
        this.F = appConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A p of 0 selects a and every other value b; both arguments must be Bitmaps or null, or
        // the cast throws.
        switch (this.p) {
            case 0:
                return SystemNotificationManager.a(this.B, this.D, this.E, this.F, (Bitmap) obj, (Bitmap) obj2);
            default:
                return SystemNotificationManager.b(this.B, this.D, this.E, this.F, (Bitmap) obj, (Bitmap) obj2);
        }
    }
}
