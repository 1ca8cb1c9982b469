/*
 * Receives a result through Android's ValueCallback, casts it to Boolean and reads
 * UULACookieManager.DEFAULT_MODE, doing nothing else with either value.
 */
package functions;

import android.webkit.ValueCallback;

import com.prinelix.android.utils.cookie.UULACookieManager;

public final class CookieValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        // A non-Boolean value throws ClassCastException; null passes the cast.
        Boolean isSuccess = (Boolean) value;
        int mode = UULACookieManager.DEFAULT_MODE;
    }
}
