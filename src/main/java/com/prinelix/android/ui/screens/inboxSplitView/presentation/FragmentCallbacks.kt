/*
 * Sets up the details navigation in two stages: kind 0 receives a container View and adds a nav
 * host into it, passing a kind-1 instance as the activation callback; that instance then receives
 * the NavController, gives it to the details navigation controller and sets loading to true.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import android.view.View
import androidx.navigation.NavController
import com.prinelix.android.arch.utils.ext.addNavHostFragment

/**
 * Sets up the details nav host (kind 0) and hands its controller to the view model (other kinds).
 */
class FragmentCallbacks(private val fragment: InboxSplitViewFragment, private val kind: Int) :
    (Any) -> Any {
    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            // value must be a View here, or the cast throws ClassCastException.
            fragment.addNavHostFragment((value as View).id, FragmentCallbacks(fragment, 1))
            // Unit is returned explicitly because invoke must produce a value of type Any.
            Unit
        }
        else -> (value as NavController).let {
            (fragment.requireViewModel() as InboxSplitViewViewModelOld).inboxDetailsNavigationController.setNavController(it)
            (fragment.requireViewModel() as InboxSplitViewViewModelOld).setLoadingState(true)
        }
    }
}
