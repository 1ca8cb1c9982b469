/*
 * Contract for a view-model behind a Compose screen, covering view state, title, start, resume and
 * dialog-result callbacks, and lifecycle observation. observeWithLifecycleOwner stores the current
 * owner's hash through the getter and setter pair and subscribes only when that hash changes. The
 * companion's empty instance ignores every call, returning null state, an empty title and hash 0.
 */
package com.prinelix.android.arch.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult

interface IComposeNavigationViewModel {


    fun getViewState(): CommonViewState?

    fun getTitle(): String

    fun onStart()

    fun onResume2()

    fun onDialogResult(state: AlertDialogState?, result: DialogResult)

    fun observeLifecycle(owner: LifecycleOwner)

    fun getLifecycleHash(): Int
    fun setLifecycleHash(lifecycleHash: Int)

    // Starts lifecycle observation once per distinct lifecycle owner.
    @Composable
    fun observeWithLifecycleOwner() {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on Unit, so it runs each time the composable enters composition; the hash check
        // stops a second subscription to the same owner.
        LaunchedEffect(Unit) {
            if (getLifecycleHash() != lifecycleOwner.hashCode()) {
                setLifecycleHash(lifecycleOwner.hashCode())
                observeLifecycle(lifecycleOwner)
            }
        }
    }


    companion object {
        val empty: IComposeNavigationViewModel = object : IComposeNavigationViewModel {
            override fun getViewState(): CommonViewState? = null
            override fun getTitle() = ""
            override fun onStart() = Unit
            override fun onResume2() = Unit
            override fun onDialogResult(
                state: AlertDialogState?,
                result: DialogResult
            ) = Unit
            override fun observeLifecycle(owner: LifecycleOwner) = Unit
            override fun getLifecycleHash() = 0
            override fun setLifecycleHash(lifecycleHash: Int) = Unit
        }
    }

}
