/*
 * Base callback that gives default answers for web view events: navigation is refused, no extra
 * headers are sent and other events are ignored, so subclasses override only what they need. It
 * holds the sink that wraps it. When built with an owner, it releases itself on that owner's
 * destroy event.
 */
package us.zoom.zapp.common.jni

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

public open class ZappCommonCallback(owner: LifecycleOwner?) {
    private var owner: LifecycleOwner? = owner
    private var sink: ZappCommonSink? = null

    // 观察器，用于监听生命周期变化
    private val destroyObserver = LifecycleEventObserver { source, event ->
        if (source == this.owner && event == Lifecycle.Event.ON_DESTROY) {
            // 当 LifecycleOwner 执行 onDestroy 方法时，调用 release 方法
            release()
        }
    }

    /**
     * With a null owner nothing is observed, so release only runs when it is called directly.
     */
    init {
        // 添加生命周期观察器
        owner?.lifecycle?.addObserver(destroyObserver)
    }

    public open fun isAllowNavigate(unifyWebViewId: String, url: String): Boolean {
        return false
    }

    public open fun getExtraRequestHeaderMap(unifyWebviewId: String): Map<String, String> {
        return emptyMap()
    }

    public open fun onOpenApp(unifyWebViewId: String, openAppResult: ByteArray) {
    }

    public open fun onProductTokenExpired(type: Int) {
    }

    public open fun onCheckHasSound(unifyWebViewId: String, hasSound: Boolean) {
    }

    public open fun onChatAppStatusChange(appId: String, action: Int) {
    }

    /**
     * Destroys the attached sink first, then stops observing and drops the owner so the lifecycle
     * no longer holds this callback.
     */
    public open fun release() {
        sink?.destroy()
        owner?.lifecycle?.removeObserver(destroyObserver)
        owner = null
    }

    public fun attachSink(sink: ZappCommonSink) {
        this.sink = sink
    }

    public fun setSink(sink: ZappCommonSink?) {
        this.sink = sink
    }

    public fun getSink(): ZappCommonSink? {
        return sink
    }
}
