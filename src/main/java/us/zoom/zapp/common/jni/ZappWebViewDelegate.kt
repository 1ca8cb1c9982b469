/*
 * Gives native code, through ZappWebViewBridge, the system default user agent and the WebView
 * version in use, and logs each value. ZappCommonJni calls nativeInit after its libraries are
 * loaded.
 */
package us.zoom.zapp.common.jni

import android.webkit.WebSettings
import androidx.annotation.Keep
import us.zoom.proguard.AppContext2
import us.zoom.proguard.Logger2
import us.zoom.proguard.WebViewVersionUtil
import us.zoom.proguard.ZappWebViewBridge

@Keep
public class ZappWebViewDelegate : ZappWebViewBridge {

    companion object {
        private const val TAG = "ZappWebViewDelegate"
    }

    override fun GetOriginalUserAgent(webviewGuid: String): String {
        // The guid is ignored, so every web view gets the same default user agent from the global
        // context.
        val ua = WebSettings.getDefaultUserAgent(AppContext2.getGlobalContext())
        Logger2.e(TAG, "GetOriginalUserAgent: $ua")
        return ua
    }

    override fun GetWebviewVersionInUse(): String {
        val webViewVersion = WebViewVersionUtil.getWebViewVersion()
        Logger2.e(TAG, "GetWebviewVersionInUse: $webViewVersion")
        return webViewVersion
    }

    external fun nativeInit()
}
