/*
 * Fragment helpers that attach a tab navigation host to a container, hide the soft keyboard, send
 * analytics events, cast the host activity and collect flows tied to the lifecycle. None keep
 * state of their own; each works through the fragment's activity, child fragment manager or
 * lifecycle.
 */
package com.prinelix.android.arch.utils.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.prinelix.android.R
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.controllers.analytics.firebase.adapter.FirebaseAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun Fragment.addNavHostFragment(containerId: Int, callbacks: (Any) -> Any) {
    val navHostFragment = NavHostFragment.create(R.navigation.tabbar)

    childFragmentManager.beginTransaction().replace(containerId, navHostFragment).commit()

    // The commit is asynchronous, so the controller is handed to callbacks only once the host's
    // own lifecycle reaches CREATED, when its controller exists.
    navHostFragment.lifecycle.coroutineScope.launch {
        navHostFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            callbacks.invoke(navHostFragment.navController)
        }
    }
}

fun Fragment.hideKeyboard(view: View? = null) {
    activity?.apply {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // The token comes from the given view, then the focused view, then a new unattached view;
        // flags 0 asks for no special hiding behaviour.
        inputManager?.hideSoftInputFromWindow((view ?: currentFocus ?: View(this)).windowToken, 0)
    }
}

fun Fragment.logEvent(eventName: String, vararg params: Pair<String, Any?>) {
    val bundle = bundleOf(*params)
    // This is written after the params, so it replaces any caller-supplied "screen" entry with the
    // event name.
    bundle.putString("screen", eventName)
    FirebaseAdapter.logEvent(bundle, eventName)
}

fun Fragment.getMainActivity(): MainActivity? = activity as? MainActivity

fun <T> Fragment.observeWhen(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        // Collection is cancelled when the fragment stops and starts again with a fresh collect on
        // each start, so a cold flow replays.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(action)
        }
    }
}

/** Opens this app's page in the system settings, logging under [tag] when nothing handles it. */
fun Fragment.showTag(tag: String) {
    requireContext().openAppSettings(tag)
}
