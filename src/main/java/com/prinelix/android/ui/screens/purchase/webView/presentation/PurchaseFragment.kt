/*
 * Hosts the purchase screen in a Hilt-injected fragment that draws Compose content backed by
 * PurchaseFragmentViewModel, with no toolbar and a resizing soft-keyboard mode.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.presentation.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class PurchaseFragment : Hilt_PurchaseFragment() {

    override val softInputMode: SoftInputMode = SoftInputMode.ADJUST_RESIZE

    override val TAG: String = "PurchaseFragment"

    private val viewModel: PurchaseFragmentViewModel by viewModels()

    fun onInjectDone() = Unit

    fun isToolbarEnabled() = false

    @Composable
    override fun Content() {
        // Remembered per fragment instance, so recompositions pass the same provider and the view
        // model is resolved only when the screen calls it.
        val viewModelProvider = remember(this) { { viewModel } }
        PurchaseScreenWithViewModel(viewModelProvider)
    }

    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }
}
