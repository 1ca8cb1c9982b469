/*
 * Hosts the inbox Compose navigation inside a fragment and picks a tablet or phone graph. The
 * fragment binds the view model and hands a remembered nav controller to the secondary
 * navigation controller. It marks that controller active only between onStart and onStop.
 */
package com.prinelix.android.ui.screens.inbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import com.prinelix.android.arch.presentation.CommonFragmentCompose
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import com.prinelix.android.ui.screens.inbox.navigation.NavigationInbox
import com.prinelix.android.ui.screens.inbox.navigation.NavigationInboxTablet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CommonFragmentCompose::class)
class InboxRootFragment : Hilt_InboxRootFragment() {
    override val TAG: String = "InboxRootFragment"

    val viewModel: InboxRootViewModel by viewModels()

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        val navigationController = rememberNavController()

        // Keyed on Unit, the effect runs once when content first enters composition, registering
        // the controller made by rememberNavController.
        LaunchedEffect(Unit){
            viewModel.navigationControllerCompose.setNavController(navigationController)
        }

        // The tablet layout is used only when both features are enabled on a tablet
        if (
            viewModel.featureController.isEnabled(Feature.COURSE_MIGRATION) &&
            viewModel.featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP) &&
            isTablet()
        ) {
            // Args are read from the view state during composition; both graphs get the same
            // controller and a provider of the view model's feature controller.
            NavigationInboxTablet(
                controller = navigationController,
                featureController = { viewModel.featureController },
                args = viewModel.viewState.argsProvider(),
            )
        } else {
            NavigationInbox(
                controller = navigationController,
                featureController = { viewModel.featureController },
                args = viewModel.viewState.argsProvider(),
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Active only while the fragment is started; onStop sets it back to false.
        viewModel.navigationControllerCompose.setActive(true)
    }

    override fun onStop() {
        super.onStop()
        viewModel.navigationControllerCompose.setActive(false)
    }
}
