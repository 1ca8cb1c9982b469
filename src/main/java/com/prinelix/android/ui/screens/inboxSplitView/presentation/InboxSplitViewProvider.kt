/*
 * Fragment-bound callback whose kind decides the result: kind 1 removes any fragment in the
 * details container and clears the loading flag, kind 3 only clears the flag, kind 4 returns the
 * feature controller, and any other kind returns the view model itself.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.R

/**
 * Provides the fragment's view model or runs a fragment-side action, selected by [kind].
 */
class InboxSplitViewProvider(private val fragment: InboxSplitViewFragment, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> fragment.childFragmentManager.run {
            findFragmentById(R.id.inboxDetailsContainer)?.let {
                // commit() schedules the removal asynchronously, so the fragment may still be
                // attached when setLoadingState runs.
                beginTransaction().remove(it).commit()
            }
            (fragment.requireViewModel() as InboxSplitViewViewModelOld).setLoadingState(false)
        }

        3 -> (fragment.requireViewModel() as InboxSplitViewViewModelOld).setLoadingState(false)
        4 -> (fragment.requireViewModel() as InboxSplitViewViewModelOld).featureController
        else -> fragment.requireViewModel() as InboxSplitViewViewModelOld
    }
}
