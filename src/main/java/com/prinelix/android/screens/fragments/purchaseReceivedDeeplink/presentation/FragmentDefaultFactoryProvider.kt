/*
 * Returns the hosting activity's default ViewModel factory, not the fragment's, each time it is
 * invoked; the fragment must be attached then.
 */
package com.prinelix.android.screens.fragments.purchaseReceivedDeeplink.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentDefaultFactoryProvider  (private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
