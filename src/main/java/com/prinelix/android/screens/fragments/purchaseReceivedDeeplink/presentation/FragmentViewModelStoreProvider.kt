/*
 * Returns the hosting activity's ViewModelStore, not the fragment's, so ViewModels resolved
 * through it outlive this fragment's own store.
 */
package com.prinelix.android.screens.fragments.purchaseReceivedDeeplink.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreProvider (private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
