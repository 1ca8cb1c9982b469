/*
 * A lifecycle state machine for a page, running Unprepared, Prepared, Loaded, Activated,
 * Deactivated, Unloaded and Cleared. Each private step first runs the steps it depends on, then
 * acts only if the current state allows it. So one public call can pass through several stages:
 * activate from Unprepared calls onPrepare, onLoad and onActivate in that order. Subclasses
 * override the on* hooks, and the state is set only after a hook returns. A clear requested while
 * the page is loaded is held in clearPending and carried out by the next unload.
 */
package us.zoom.component.clientbase.uicore.compose

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.JobKt
import kotlinx.coroutines.MainScope
import us.zoom.proguard.Logger2

abstract class ZmAbsComposePageController {

    companion object {
        private const val TAG = "ZmAbsComposePageController"
    }

    enum class State {
        Unprepared,
        Prepared,
        Loaded,
        Activated,
        Deactivated,
        Unloaded,
        Cleared,
    }

    /**
     * Only the private *State methods write this field.
     */
    private var state: State = State.Unprepared

    /**
     * Set by clear when the page cannot be cleared yet; unload reads it and resets it.
     */
    private var clearPending = false

    abstract fun getContext(): Context

    private fun log(text: String) {
        Logger2.log(TAG, "(${this.javaClass.simpleName})->$text")
    }

    /**
     * Called when the page moves from Loaded or Deactivated to Activated.
     */
    open fun onActivate() {
        log("onActivate")
    }

    /**
     * Called when the page moves to Cleared; the jobs of [clearScope] are cancelled right after.
     */
    open fun onClear() {
        log("onClear")
    }

    /**
     * Called when the page moves from Loaded or Activated to Deactivated; the jobs of
     * [activeScope] are cancelled right after.
     */
    open fun onDeactivate() {
        log("onDeactivate")
    }

    /**
     * Called when the page moves from Prepared or Unloaded to Loaded.
     */
    open fun onLoad() {
        log("onLoad")
    }

    /**
     * Called when the page moves from Unprepared or Cleared to Prepared.
     */
    open fun onPrepare() {
        log("onPrepare")
    }

    /**
     * Called when the page moves from Loaded or Deactivated to Unloaded.
     */
    open fun onUnload() {
        log("onUnload")
    }

    fun activate() {
        activateState()
    }

    /**
     * Used for preloaded pages: an active page is deactivated, any other is loaded.
     */
    fun restore() {
        // From Deactivated, restore does nothing, because loadState accepts only Prepared or
        // Unloaded. From Unprepared or Cleared, it goes through Prepared to Loaded.
        if (state == State.Activated) {
            deactivateState()
            return
        }
        loadState()
    }

    fun unload() {
        unloadState()
        // Once unloadState has run, a page that was Loaded, Activated or Deactivated is Unloaded,
        // so clearState reaches Cleared. The flag is reset even if clearing did not happen.
        if (clearPending) {
            clearState()
            clearPending = false
        }
    }

    /**
     * Clears the page now if it is Prepared or Unloaded, otherwise on the next [unload].
     */
    fun clear() {

        // Loaded, Activated and Deactivated defer the clear. So do Unprepared and Cleared, whose
        // pending clear the next unload then cannot carry out.
        if (state != State.Prepared && state != State.Unloaded) {
            clearPending = true
            return
        }

        clearState()
    }

    fun prepare() {
        if (state != State.Unprepared && state != State.Cleared) {
            return
        }
        prepareState()
    }

    private fun activateState() {
        // From Unloaded, prepareState does nothing and loadState moves to Loaded, then Activated.
        // An already Activated page returns without calling onActivate again.
        prepareState()
        loadState()
        val state = state
        if (state != State.Loaded && state != State.Deactivated) {
            return
        }
        onActivate()
        this.state = State.Activated
    }

    private fun clearState() {
        // From Activated, the page passes through Deactivated and Unloaded first, so onDeactivate,
        // onUnload and onClear run in that order.
        deactivateState()
        unloadState()
        val state = state
        if (state != State.Prepared && state != State.Unloaded) {
            return
        }
        onClear()
        JobKt.d(clearScope.coroutineContext)
        this.state = State.Cleared
    }

    private fun deactivateState() {
        val state = state
        if (state != State.Loaded && state != State.Activated) {
            return
        }
        onDeactivate()
        JobKt.d(activeScope.coroutineContext)
        this.state = State.Deactivated
    }

    private fun loadState() {
        prepareState()
        val state = state
        if (state != State.Prepared && state != State.Unloaded) {
            return
        }
        onLoad()
        this.state = State.Loaded
    }

    private fun prepareState() {
        val state: State = state
        if (state != State.Unprepared && state != State.Cleared) {
            return
        }
        onPrepare()
        this.state = State.Prepared
    }

    private fun unloadState() {
        deactivateState()
        val state = state
        if (state != State.Loaded && state != State.Deactivated) {
            return
        }
        onUnload()
        this.state = State.Unloaded
    }

    /**
     * MainScope runs work on the main dispatcher with a supervisor job. This scope is meant for
     * work tied to the page being active, and clearScope for work that lasts until the page is
     * cleared.
     */
    val activeScope: CoroutineScope = MainScope()

    val clearScope: CoroutineScope = MainScope()
}
