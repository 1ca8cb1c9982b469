/*
 * Hosts the Compose navigation graph for the dream-university flow and, when it is first composed,
 * opens the screen named by the start args. content creates a nav controller, hands it to the view
 * model's secondary navigation controller, and renders DreamUniversityNavHost with the view
 * model's feature controller. A second effect reads the args from the view model's flows
 * and pushes one or two destinations through that same controller. It then saves MainScreen args,
 * keeping the scenario, so the jump happens only once.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController

import com.prinelix.android.arch.presentation.CommonFragmentCompose
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation.CollegeCalculatorArgs
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.CollegeDetailsArgs
import com.prinelix.android.ui.screens.dreamUniversity.navigation.DreamUniversityNavHost
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavEndpointsDreamUniversity
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.SmartCalculatorArgs
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.UniversityDetailsArgs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CommonFragmentCompose::class)
class DreamUniversityFragment : Hilt_DreamUniversityFragment() {

    override val TAG: String = "DreamUniversityFragment"
    /**
     * Scoped to this fragment by viewModels(), so its args and navigation controller outlive
     * recompositions of content.
     */
    private val viewModel: DreamUniversityViewModel by viewModels()
    override fun bindViewModel() {
        bindViewModel(viewModel, true)
        with(viewModel) { }
    }

    @Composable
    override fun Content() {
        // Remembered across recompositions, so a new controller exists only after content leaves
        // and re-enters composition. The effect below then passes that new controller on.
        val navController = rememberNavController()

        // The constant key makes this run once each time content enters composition. It is
        // declared before the deep-link effect because that effect navigates through
        // navigationControllerCompose, which needs this controller set first.
        LaunchedEffect("set_controller") {
            viewModel.navigationControllerCompose.setNavController(navController)
        }
        DreamUniversityNavHost(navController) { viewModel.featureController }

        // Also keyed by a constant, so it runs once per entry into composition. Null args mean
        // nothing is opened and nothing is saved.
        LaunchedEffect("deep_link_check") {
            // Open the requested start screen once, then reset the args to the main screen
            val viewModelFlows = viewModel.viewModelFlows
            viewModelFlows.args?.let { args ->
                val selectedCalculatorScenario = args.scenario
                when (val startScreen = args.startScreen) {
                    is DreamUniversityArgs.University -> {
                        viewModel.navigationControllerCompose.navigate(
                            NavEndpointsDreamUniversity.universityDetails,
                            UniversityDetailsArgs(
                                universityData = UniversityDetailsArgs.UniversityData.UniversityId(
                                    universityId = startScreen.universityId,
                                ),
                            ),
                        )
                    }

                    is DreamUniversityArgs.College -> {
                        // Pushes university details first and then college details on top, so
                        // going back from the college lands on its university.
                        viewModel.navigationControllerCompose.navigate(
                            NavEndpointsDreamUniversity.universityDetails,
                            UniversityDetailsArgs(
                                universityData = UniversityDetailsArgs.UniversityData.UniversityId(
                                    universityId = startScreen.universityId,
                                ),
                            ),
                        )

                        // Only collegeId and scenario come from the start args; the names and the
                        // university are left unset until the college loads.
                        viewModel.navigationControllerCompose.navigate(
                            NavEndpointsDreamUniversity.collegeDetails,
                            CollegeDetailsArgs(
                                collegeId = startScreen.collegeId,
                                collegeName = "",
                                collegeEnglishName = "",
                                university = null,
                                scenarioType = args.scenario,
                            ),
                        )
                    }

                    is DreamUniversityArgs.CollegeCalculator -> {
                        viewModel.navigationControllerCompose.navigate(
                            NavEndpointsDreamUniversity.collegeCalculator,
                            CollegeCalculatorArgs(
                                collegeData = CollegeCalculatorArgs.Ids(
                                    collegeId = startScreen.collegeId,
                                    universityId = startScreen.universityId,
                                ),
                                scenarioType = selectedCalculatorScenario,
                            ),
                        )
                    }

                    is DreamUniversityArgs.SmartCalculator -> {
                        viewModel.navigationControllerCompose.navigate(
                            NavEndpointsDreamUniversity.smartCalculator,
                            SmartCalculatorArgs(
                                scenarioType = selectedCalculatorScenario,
                            ),
                        )
                    }

                    is DreamUniversityArgs.MainScreen -> Unit
                }
                // Replaces the start screen with MainScreen but keeps the scenario, so a later run
                // of this effect takes the MainScreen branch and pushes nothing.
                viewModelFlows.saveArgs(
                    DreamUniversityArgs(
                        startScreen = DreamUniversityArgs.MainScreen,
                        scenario = selectedCalculatorScenario,
                    ),
                )
            }
        }
    }
}
