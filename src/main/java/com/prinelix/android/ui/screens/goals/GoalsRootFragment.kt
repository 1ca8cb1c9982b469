/*
 * Hosts the goals screens as a Compose navigation graph inside a fragment. The view model is bound
 * through the base class. Composing the content creates a nested nav controller, passes it to the
 * view model's secondary navigation controller, and renders GoalsNavHost with a back action routed
 * to the activity.
 */
package com.prinelix.android.ui.screens.goals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import com.prinelix.android.arch.presentation.CommonFragmentCompose
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.emptyFragment.presentation.EmptyFlows
import com.prinelix.android.ui.screens.emptyFragment.presentation.EmptyViewState
import com.prinelix.android.ui.screens.goals.navigation.GoalsNavHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CommonFragmentCompose::class)
class GoalsRootFragment :
    Hilt_GoalsRootFragment() {

    override val TAG: String = "GoalsRootFragment"
    /**
     * Scoped to this fragment, so the same instance survives configuration changes and its
     * onCleared runs only when the fragment is finally destroyed.
     */
    val viewModel: GoalsRootViewModel by viewModels()

    @Composable
    override fun Content() {
        val navController = rememberNavController()
        // Hands the nested nav controller to the view model once per composition entry
        LaunchedEffect(Unit) { viewModel.navigationControllerCompose.setNavController(navController) }
        // The trailing lambda supplies the feature controller that picks the start route.
        GoalsNavHost(navController) { viewModel.featureController }
    }

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
        viewModel
    }
}
