/*
 * Keeps the activity window's FLAG_SECURE in step with a Boolean flow from the common activity
 * view state. Each new value recomposes, and a LaunchedEffect keyed on it sets or clears the flag.
 * Local-host and staging builds return early, leaving the flag untouched.
 */
package com.prinelix.android.ui.activity.main.presentation.components

import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_SECURE

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext

import com.prinelix.android.arch.presentation.CommonActivityViewState
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.arch.utils.ext.isLocalHost
import com.prinelix.android.arch.utils.ext.isStaging

@Composable
fun UpdateSecureFlag(viewState: () -> CommonActivityViewState) {
    if (isLocalHost || isStaging) return

    val observeSaveScreen by viewState().stateFlow.collectAsState()

    val activity = LocalContext.current
    val window: Window? = activity.findActivity().window

    LaunchedEffect(observeSaveScreen) {
        window?.apply {
            // Passing FLAG_SECURE as both value and mask changes only that bit. While it is set,
            // the window is kept out of screenshots and non-secure displays.
            if (observeSaveScreen) setFlags(FLAG_SECURE, FLAG_SECURE)
            else clearFlags(FLAG_SECURE)
        }
    }
}
