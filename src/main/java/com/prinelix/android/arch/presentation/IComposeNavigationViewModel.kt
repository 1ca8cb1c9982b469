/*
 * Contract for a view-model behind a Compose screen, covering view state, title, back press,
 * dialog hide and result callbacks, and lifecycle observation. Content stores the current owner's
 * hash in lifecycleHash and subscribes only when that hash changes. CommonViewModel supplies the
 * members without a body. The companion's empty instance ignores every call, returning null
 * state, an empty title and hash 0.
 */
package com.prinelix.android.arch.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult

interface IComposeNavigationViewModel {

    val viewState: CommonViewState?

    /** Name of the screen in logs and in its Sentry trace. */
    val title: String

    /** Back press of the screen; leaves it where a screen overrides it. */
    fun onStart() = Unit

    /** Leaves the screen, by default through its back press handling. */
    fun navigateBack() = onStart()

    fun onAlertDialogHide()

    fun onDialogResult(state: AlertDialogState, result: DialogResult)

    fun observeLifecycle(lifecycleOwner: LifecycleOwner)

    var lifecycleHash: Int

    // Starts lifecycle observation once per distinct lifecycle owner.
    @Composable
    fun Content() {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on Unit, so it runs each time the composable enters composition; the hash check
        // stops a second subscription to the same owner.
        LaunchedEffect(Unit) {
            if (lifecycleHash != lifecycleOwner.hashCode()) {
                lifecycleHash = lifecycleOwner.hashCode()
                observeLifecycle(lifecycleOwner)
            }
        }
    }


    companion object {
        val empty: IComposeNavigationViewModel = object : IComposeNavigationViewModel {
            override val viewState: CommonViewState? = null
            override val title = ""
            override fun onAlertDialogHide() = Unit
            override fun onDialogResult(
                state: AlertDialogState,
                result: DialogResult
            ) = Unit
            override fun observeLifecycle(lifecycleOwner: LifecycleOwner) = Unit
            override var lifecycleHash: Int
                get() = 0
                set(_) = Unit
        }
    }

}
