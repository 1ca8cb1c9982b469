/*
 * Supplies the hosting activity's ViewModelStore on demand, so ViewModels resolved through it are
 * scoped to the activity.
 */
package com.prinelix.android.screens.fragments.purchaseReceivedDeeplink.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider (private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
