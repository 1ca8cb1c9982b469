/*
 * Gives VideoCtrl callers a single VideoSessionNative, created by a lazy delegate on the first
 * getVideoSessionNative call and returned unchanged after that.
 */
package us.zoom.component.sdk.meetingsdk.scene.video

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.VideoCtrl
import us.zoom.proguard.VideoSessionNative

internal class ZmVideoCtrl(appCtx: Context, mainScope: CoroutineScope) : VideoCtrl {

    private val context = appCtx
    private val mainScope = mainScope

    private val videoSessionNative by lazy {
        VideoSessionNative()
    }

    companion object {
        private const val TAG = "ZmVideoCtrl"
    }

    override fun getVideoSessionNative(): VideoSessionNative {
        return videoSessionNative
    }
}
