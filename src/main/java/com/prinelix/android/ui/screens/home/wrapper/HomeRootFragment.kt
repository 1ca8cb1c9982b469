/*
 * Hosts the home screen's Compose navigation inside a fragment whose HomeRootViewModel is scoped
 * to that fragment. Each new composition hands the NavController to the view model, which also
 * provides the feature controller the nav host reads. The lifecycle callbacks switch the view
 * model's navigation controller on in onStart and off in onStop, and drop the job and the
 * controller's stack when the view is destroyed.
 */
package com.prinelix.android.ui.screens.home.wrapper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import com.prinelix.android.ui.screens.home.navigation.HomeNavHost
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class HomeRootFragment : Hilt_HomeRootFragment() {

    private val tag: String = "HomeRootFragment"
    /**
     * Created lazily on first access and scoped to this fragment, so it outlives a recreated view.
     */
    private val viewModel by viewModels<HomeRootViewModel>()
    override val TAG: String get() = tag

    override fun initViewModel() {
        // Reading the delegate creates the view model
        getHomeViewModel()
    }

    override fun bindViewModel() {
        bindViewModel(getHomeViewModel(), true)
    }

    @Composable
    override fun Content() {
        val navController = rememberNavController()

        // The Unit key runs this once per composition entry, not on every recomposition.
        LaunchedEffect(Unit) {
            getHomeViewModel().navigationControllerCompose.setNavController(navController)
        }

        // The feature controller is passed as a lambda, so it is read whenever the nav host calls
        // it rather than captured once.
        HomeNavHost(navController) { getHomeViewModel().featureController }
    }

    fun getHomeViewModel(): HomeRootViewModel = viewModel

    override fun onStart() {
        super.onStart()
        getHomeViewModel().navigationControllerCompose.setActive(true)
    }

    override fun onStop() {
        super.onStop()
        getHomeViewModel().navigationControllerCompose.setActive(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val model = getHomeViewModel()
        // The job may be null, hence the safe call. Clearing the stack drops the destinations tied
        // to the destroyed view, and the next Content() supplies a new NavController.
        model.navJob?.cancel()
        model.navigationControllerCompose.clearStack()
    }
}
