/*
 * Compose fragment for the friend profile that always uses FragmentFriendViewModel, scoped to its
 * own ViewModelStore. Content renders FriendProfileScreen with that view model. bindViewModel
 * binds it, which also registers the fragment for lifecycle observation.
 */
package com.prinelix.android.ui.screens.friend.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.prinelix.android.arch.presentation.CommonFragmentCompose
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(CommonFragmentCompose::class)
class FriendProfileFragment : Hilt_FriendProfileFragment() {

    override val TAG: String = "FriendProfileFragment"
    /**
     * The owner is the fragment itself, so the store, the factory and the creation extras all come
     * from this fragment and not from an activity or a parent.
     */
    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * ViewModelLazy creates or fetches the instance on first read, so the view model is built at
     * the first call of Content or bindViewModel.
     */
    val viewModel: FragmentFriendViewModel by ViewModelLazy(
        FragmentFriendViewModel::class,
        storeProducer = { owner.value.viewModelStore },
        factoryProducer = { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
        extrasProducer = { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    )

    @Composable
    override fun Content() {
        FriendProfileScreen { viewModel }
    }

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }
}
