/*
 * Hands out the layout, AIC universal UI, raise-hand and LTT native wrappers through the
 * UniversalUiCtrl interface. Each wrapper is built by a lazy delegate the first time its getter
 * runs and is then reused, so every caller of one controller instance shares the same wrapper
 * object.
 */
package us.zoom.component.sdk.meetingsdk.scene.universalui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.AicUniversalUiNative
import us.zoom.proguard.LayoutNative
import us.zoom.proguard.LttNative
import us.zoom.proguard.RaiseHandNative
import us.zoom.proguard.UniversalUiCtrl

internal class ZmUniversalUICtrl(
    appCtx: Context,
    mainScope: CoroutineScope
) : UniversalUiCtrl {

    private val context = appCtx
    private val mainScope = mainScope

    /**
     * Kotlin's default lazy is synchronized, so the wrapper is created only once even when several
     * threads call the getter at the same time.
     */
    private val lttNative: LttNative by lazy {
        LttNative()
    }

    private val raiseHandNative: RaiseHandNative by lazy {
        RaiseHandNative()
    }

    private val aicUniversalUiNative: AicUniversalUiNative by lazy {
        AicUniversalUiNative()
    }

    private val layoutNative: LayoutNative by lazy {
        LayoutNative()
    }

    override fun getLayoutNative(): LayoutNative {
        return layoutNative
    }

    override fun getAicUniversalUiNative(): AicUniversalUiNative {
        return aicUniversalUiNative
    }

    override fun getRaiseHandNative(): RaiseHandNative {
        return raiseHandNative
    }

    override fun getLttNative(): LttNative {
        return lttNative
    }

    companion object {
        private const val TAG = "ZmUniversalUICtrl"
    }
}
