/*
 * A base class for Compose pages. Each page keeps its screen fold mode and window size as Compose
 * state, taking the starting values from its parent page. Changes to either are pushed down
 * through subPages, while activity results and permission results are passed to childPage only.
 * MainPage ties the page's time in composition to its controller: a preloaded page is restored and
 * any other page is activated. clearAll tears down the whole tree, doing each page's own hook,
 * then its sub pages, then its controller.
 */
package us.zoom.component.clientbase.uicore.compose

import android.content.Intent
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.proguard.Logger2
import us.zoom.proguard.PageHost

abstract class ZmAbsComposePage(
    private val controller: ZmAbsComposePageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?,
) {

    companion object {
        private const val TAG = "ZmAbsComposePage"
        val LocalIsPreloadPage: ProvidableCompositionLocal<Boolean> =
            compositionLocalOf { false }
    }

    /**
     * The value is read from the parent once, at construction; later changes reach this page only
     * when a parent pushes them through onScreenFoldModeChanged.
     */
    val screenFoldMode: MutableState<ScreenFoldMode?> = mutableStateOf(parent?.screenFoldMode?.value)

    val windowSizeClass: MutableState<WindowSizeClass?> =
        mutableStateOf(parent?.windowSizeClass?.value)

    /**
     * This is the only page that activity results and permission results are passed to; it is not
     * part of fold, size or clearAll propagation.
     */
    var childPage: ZmAbsComposePage? = null

    /**
     * Keyed sub pages receive fold and size changes and the recursive clearAll; when null, nothing
     * is propagated.
     */
    var subPages: Map<String, ZmAbsComposePage>? = null

    /**
     * Runs [block] once the attached activity is at least STARTED.
     * Does nothing when no activity is attached.
     */
    fun runWhenStarted(block: () -> Unit) {
        val activity = host.getAttachedActivity() ?: return
        // The coroutine runs in the activity's lifecycleScope, so it is cancelled if the activity
        // is destroyed while withStarted is still waiting; the catch swallows that cancellation.
        activity.lifecycleScope.launch {
            try {
                activity.lifecycle.withStarted {
                    block()
                }
            } catch (e: Exception) {
                // Logged, e.g. when the lifecycle is destroyed before it reaches STARTED.
                log("runWhenStarted failed, e=$e")
            }
        }
    }

    private fun log(text: String) {
        Logger2.log(TAG, "(${this.javaClass.simpleName})->$text")
    }

    /**
     * Reports entering and leaving the screen, and loads a preloaded page or
     * activates a shown page through the controller.
     */
    @Composable
    open fun MainPage() {
        // The key is constant, so onAddToScreen runs once each time MainPage enters composition,
        // and onRemoveFromScreen runs once when it leaves.
        DisposableEffect(true) {
            onAddToScreen()
            onDispose {
                onRemoveFromScreen()
            }
        }
        // The local defaults to false, so only pages composed under a provider of true take the
        // restore path, which loads the page without activating it.
        if (LocalIsPreloadPage.current) {
            LaunchedEffect(true) {
                controller.restore()
            }
        } else {
            LaunchedEffect(true) {
                controller.activate()
            }
        }
    }

    open fun onScreenFoldModeChanged(mode: ScreenFoldMode) {
        log("onScreenFoldModeChanged, mode=$mode")
        screenFoldMode.value = mode
        // Each sub page forwards the change to its own subPages, so the whole tree below this page
        // is updated.
        subPages?.values?.forEach {
            it.onScreenFoldModeChanged(mode)
        }
    }

    open fun onWindowSizeChanged(size: WindowSizeClass) {
        log(
            "onWindowSizeChanged," +
                    " with=${size.widthSizeClass}," +
                    " height=${size.heightSizeClass}"
        )
        windowSizeClass.value = size
        subPages?.values?.forEach {
            it.onWindowSizeChanged(size)
        }
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        log("onActivityResult, requestCode=$requestCode, resultCode=$resultCode")
        childPage?.onActivityResult(requestCode, resultCode, data)
    }

    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        log("onRequestPermissionsResult, requestCode=$requestCode")
        childPage?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Called when the page enters the composition.
     */
    open fun onAddToScreen() {
        log("onAddToScreen")
    }

    /**
     * Called when the page leaves the composition.
     */
    open fun onRemoveFromScreen() {
        log("onRemoveFromScreen")
    }

    open fun onRequestClear() {
        log("onRequestClear")
    }

    fun clearAll() {
        // Order matters: the controller clears only after the whole sub tree has cleared, and it
        // may put off its own clear until the next unload.
        onRequestClear()
        subPages?.values?.forEach {
            it.clearAll()
        }
        controller.clear()
    }

    fun prepare() {
        controller.prepare()
    }

}
