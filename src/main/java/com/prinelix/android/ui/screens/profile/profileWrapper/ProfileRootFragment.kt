/*
 * Fragment that hosts the profile section's Compose navigation graph. It hands its
 * NavHostController to the view model's secondary navigation controller and switches that
 * controller's active flag on and off with the fragment's started state.
 */
package com.prinelix.android.ui.screens.profile.profileWrapper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.prinelix.android.ui.screens.profile.navigation.NavigationHost
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class ProfileRootFragment : Hilt_ProfileRootFragment() {
    override val TAG: String = "ProfileRootFragment"
    /**
     * The owner lambda returns this fragment, so the view model is scoped to the fragment rather
     * than the activity.
     */
    val viewModel: ProfileRootViewModel by viewModels({ this })

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        val navController: NavHostController = rememberNavController()
        // Keyed on Unit, so the controller is registered once when this composable enters the
        // composition and not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.navigationControllerCompose.setNavController(navController)
        }
        NavigationHost(
            controller = navController,
            startDestination = viewModel.viewState.startDestination,
            featureController = { viewModel.featureController }
        )
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the secondary controller is active only while the fragment is
        // started.
        viewModel.navigationControllerCompose.setActive(true)
    }

    override fun onStop() {
        super.onStop()
        viewModel.navigationControllerCompose.setActive(false)
    }

}
