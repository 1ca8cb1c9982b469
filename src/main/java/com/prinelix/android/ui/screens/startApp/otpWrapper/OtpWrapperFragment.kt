/*
 * Hosts the start-app Compose navigation graph inside a fragment and gives its controller to the
 * view model. Content remembers a nav controller, passes it to the view model's secondary
 * navigation controller, and builds the graph with the view model's feature controller. onStart
 * and onStop mark that controller active or inactive with the fragment's visibility, and onDestroyView
 * empties its stack.
 */
package com.prinelix.android.ui.screens.startApp.otpWrapper

import com.prinelix.android.arch.presentation.CommonFragmentCompose
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import com.prinelix.android.ui.screens.startApp.navigation.NavigationStartApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CommonFragmentCompose::class)
class OtpWrapperFragment : Hilt_OtpWrapperFragment() {

    override val TAG = OtpWrapperFragment::class.java.simpleName

    val viewModel by viewModels<OtpWrapperViewModel>()

    @Composable
    override fun Content() {
        val controller = rememberNavController()
        // The constant key starts this effect once when Content enters composition, not again on
        // recomposition.
        LaunchedEffect("set_controller") {
            viewModel.navigationControllerCompose.setNavController(controller)
        }
        NavigationStartApp(controller = controller, featureController = { viewModel.featureController })
    }

    override fun initViewModel() {
        // Reading the delegate creates the view model
        viewModel
    }

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.navigationControllerCompose.clearStack()
    }

    override fun onStart() {
        super.onStart()
        viewModel.navigationControllerCompose.setActive(true)
    }

    override fun onStop() {
        super.onStop()
        viewModel.navigationControllerCompose.setActive(false)
    }
}
