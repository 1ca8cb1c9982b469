/*
 * Adapter that native code calls through ZappCommonSinkListener. It forwards navigation checks,
 * header requests, token expiry and chat status changes to its ZappCommonCallback, and ignores
 * sound checks and open-app results. Construction creates the native peer and attaches the sink to
 * its callback. destroy hands the native pointer and every bound guid to native cleanup.
 */
package us.zoom.zapp.common.jni

import androidx.annotation.Keep
import us.zoom.proguard.Logger2
import us.zoom.proguard.ZappCommonSinkListener

@Keep
public class ZappCommonSink(private val callback: ZappCommonCallback) : ZappCommonSinkListener {

    companion object {
        private const val TAG = "ZappCommonSink"
    }

    // A pointer to the native ZappCommonSink.
    private val nativePtr: Long

    // Webview ids bound to this sink.
    private var unifyWebviewIds: Array<String> = emptyArray()

    init {
        // The pointer is created once here and never reassigned, so getNativePtr always returns
        // this value.
        nativePtr = nativeInit()
        this.callback.attachSink(this)
    }

    override fun IsAllowNavigate(unifyWebViewId: String, url: String): Boolean {
        return callback.isAllowNavigate(unifyWebViewId, url)
    }

    override fun GetExtraRequestHeaderMap(unifyWebviewId: String): Array<String> {
        val data = callback.getExtraRequestHeaderMap(unifyWebviewId)
        // Flattens the map into alternating key and value entries, so {A=1, B=2} becomes [A, 1, B,
        // 2] and an empty map gives an empty array.
        val headers = data.flatMap { (key, value) ->
            arrayOf(key, value).toList()
        }
        val headersArray = headers.toTypedArray()
        Logger2.e(TAG, "GetExtraRequestHeaderMap: ${headersArray.contentToString()}")
        return headersArray
    }

    override fun OnCheckHasSound(unifyWebViewId: String, hasSound: Boolean) {
    }

    override fun OnProductTokenExpired(type: Int) {
        callback.onProductTokenExpired(type)
    }

    override fun OnChatAppStatusChange(appId: String, action: Int) {
        callback.onChatAppStatusChange(appId, action)
    }

    override fun onOpenApp(unifyWebViewId: String, openAppResult: ByteArray) {
    }

    /**
     * bind a webview guid to this sink. This method does not bind the sink to the webview too
     * @param unifyWebviewId webview guid
     */
    public fun bindWebview(unifyWebviewId: String) {
        if (!unifyWebviewIds.contains(unifyWebviewId)) {
            // Duplicates are skipped so each guid appears only once.
            unifyWebviewIds += unifyWebviewId
        }
    }

    /**
     * unbind a webview guid from this sink
     * @param unifyWebviewId webview guid
     */
    public fun unbindWebview(unifyWebviewId: String) {
        if (unifyWebviewIds.contains(unifyWebviewId)) {
            unifyWebviewIds = unifyWebviewIds.filter { it != unifyWebviewId }.toTypedArray()
        }
    }

    /**
     * destroy the sink and release all resources, after this call, the sink will be invalid.
     */
    public fun destroy() {
        // Passes the pointer with every guid that is still bound, then clears the list so later
        // unbind calls find nothing to remove.
        nativeUnInit(nativePtr, unifyWebviewIds)
        unifyWebviewIds = emptyArray()
    }

    public fun getCallback(): ZappCommonCallback {
        return callback
    }

    public fun getNativePtr(): Long {
        return nativePtr
    }

    private external fun nativeInit(): Long
    private external fun nativeUnInit(nativePtr: Long, unifyWebviewIds: Array<String>)
}
