/*
 * Loads the native "startup-optimize" library once, when the class is first used, and exposes its
 * thread core-binding and GC-delay entry points.
 */
package us.zoom.apm.startup.optimize

class StartupNativeLib {

    companion object {
        init {
            System.loadLibrary("startup-optimize")
        }
    }

    /**
     * 绑定CPU核心
     */
    external fun bindCore(threadId: Int, core: Int): Int

    /**
     * 解除绑定
     */
    external fun unBindCore(threadId: Int): Int

    /**
     * 延迟GC
     */
    external fun delayGC()
}
