/*
 * Dependency provider where caseIndex 0 yields a device id string and any other index yields
 * SharedPreferences named after the package plus _preferences, opened with mode 0. The id is a
 * UUID. Its high 64 bits come from the hash of a digit string built from build property lengths.
 * Its low 64 bits come from the hash of ANDROID_ID or, failing that, the serial number.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class DeviceIdProvider implements javax.inject.Provider {
    public final ApplicationHolder module;
    public final int caseIndex;

    public DeviceIdProvider(ApplicationHolder module,int caseIndex) {
        this.caseIndex = caseIndex;

        switch (this.caseIndex){
            case 0:
                this.module = module;
                break;
            case 1:
                this.module = module;
                break;
            default:
            this.module = module;
        }
    }

    @Override
    public Object get() {
        switch (this.caseIndex){
            case 0: {
                Context app = this.module.getApplication().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(app, "app.applicationContext");
                // Device id built from build properties and ANDROID_ID, falling back to the serial number.
                String devIdShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.BOARD.length() % 10) + (Build.DEVICE.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10);
                String androidId;
                try {
                    androidId = Settings.Secure.getString(app.getContentResolver(), "android_id");

                } catch (Exception e) {
                    androidId = "";
                }
                // A null or empty ANDROID_ID, or an exception while reading it, falls back to
                // SERIAL read by reflection. If that also fails, the empty string is used.
                if (androidId == null || androidId.length() == 0) {
                    try {
                        androidId = Build.class.getField("SERIAL").get((Object) null).toString();
                    } catch (Exception e2) {
                        androidId = "";
                    }
                }
                // String.hashCode returns an int that is widened to long with sign extension, so a
                // negative hash fills the upper 32 bits of its half with ones.
                String deviceId = new UUID((long) devIdShort.hashCode(), (long) androidId.hashCode()).toString();
                Intrinsics.checkNotNullExpressionValue(deviceId, "UUID(devIdShort.hashCode…de().toLong()).toString()");
                return deviceId;
            }
            default: {
                Context app = this.module.getApplication().getApplicationContext();
                SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferen…s(app.applicationContext)");
                return prefs;
            }
        }
    }
}
