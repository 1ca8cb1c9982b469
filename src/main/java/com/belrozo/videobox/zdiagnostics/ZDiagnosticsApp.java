/*
 * Passes a webview id to native register and unregister implementations, logging it through
 * Logger2 first; the Java side keeps no state of its own.
 */
package com.belrozo.videobox.zdiagnostics;

import us.zoom.proguard.Logger2;
import us.zoom.proguard.TextFormatter;

public class ZDiagnosticsApp {
    public void register(String webviewId) {
        Logger2.e("ZDiagnosticsApp", TextFormatter.concat(",register webviewId==", webviewId));
        this.registerImpl(webviewId);
    }

    public void unregister(String webviewId) {
        Logger2.e("ZDiagnosticsApp", TextFormatter.concat(",unregister webviewId==", webviewId));
        this.unregisterImpl(webviewId);
    }

    /**
     * Implemented in native code; the Java methods above pass the id to it as received.
     */
    private native void registerImpl(String webviewId);

    private native void unregisterImpl(String webviewId);
}
