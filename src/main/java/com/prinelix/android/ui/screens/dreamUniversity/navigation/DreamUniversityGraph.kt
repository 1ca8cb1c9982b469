/*
 * Registers the dream-university destinations on the graph that DreamUniversityNavHost builds,
 * one per NavEndpointsDreamUniversity endpoint. Each route resolves its screen's view model
 * through hiltViewModel and hands it with the screen composable to UULAComposeScreen. The main
 * and university details screens have no event handler in their view models, so their events are
 * handled here, through the view models' dream-university navigation controller; the other screens
 * pass their events straight to their view models. Opportunities and the calculator result open
 * as bottom sheet dialogs.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.arch.utils.ext.composableBottomSheetDialog
import com.prinelix.android.arch.utils.ext.composableScreen
import com.prinelix.android.arch.utils.ext.openUrl
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.youtube.YouTubePlayerCommands
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CalculatorScenario
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation.CollegeCalculatorScreen
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation.CollegeCalculatorViewModel
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation.CollegeCalculatorResultScreen
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation.CollegeCalculatorResultViewModel
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.CollegeDetailsArgs
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.CollegeDetailsScreen
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.CollegeDetailsViewModel
import com.prinelix.android.ui.screens.dreamUniversity.main.domain.dto.DreamUniversityMainUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.main.presentation.DreamUniversityMainScreen
import com.prinelix.android.ui.screens.dreamUniversity.main.presentation.DreamUniversityMainViewModel
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation.OpportunitiesScreen
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation.OpportunitiesViewModel
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.SmartCalculatorArgs
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.SmartCalculatorScreen
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.SmartCalculatorViewModel
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.UniversityDetailsUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.UniversityFaqUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.UniversityDetailsArgs
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.UniversityDetailsScreen
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.UniversityDetailsViewModel
import com.prinelix.android.ui.screens.purchase.webView.presentation.DreamUniversityPurchaseViewModel
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseScreenWithViewModel

/**
 * The calculator banner opens the smart calculator and a university row opens its details with
 * the whole University, so the details screen needs no fetch; both start the NativeUniversity
 * scenario.
 */
private val dreamUniversityMainScreen: @Composable (DreamUniversityMainViewModel) -> Unit = { vm ->
    DreamUniversityMainScreen(
        viewState = remember(vm) { { vm.viewState } },
        onUIEvent = remember(vm) {
            { event: DreamUniversityMainUIEvent ->
                when (event) {
                    is DreamUniversityMainUIEvent.SmartCalculatorClicked ->
                        vm.navigationControllerCompose.navigate(
                            NavEndpointsDreamUniversity.smartCalculator,
                            SmartCalculatorArgs(scenarioType = CalculatorScenario.NativeUniversity),
                        )

                    is DreamUniversityMainUIEvent.OpenUniversityDetails ->
                        vm.navigationControllerCompose.navigate(
                            NavEndpointsDreamUniversity.universityDetails,
                            UniversityDetailsArgs(UniversityDetailsArgs.UniversityData.UniversityFull(event.item)),
                        )

                    is DreamUniversityMainUIEvent.NavigateBack -> vm.navigateBack()
                }
            }
        },
    )
}

/**
 * A college opens its details with the names and university it already carries. Opening the FAQ
 * sheet or a channel link pauses the university video first.
 */
private val universityDetailsScreen: @Composable (UniversityDetailsViewModel) -> Unit = { vm ->
    val context = currentContext()
    UniversityDetailsScreen(
        viewState = remember(vm) { { vm.viewState } },
        onUIEvent = remember(vm, context) {
            { event: UniversityDetailsUIEvent ->
                val flows = vm.flows
                // flows is read when an event arrives, not when the handler is built. Colleges are
                // pushed through vm.nestedNavigationController while back goes through
                // vm.navigateBack, and from this screen the scenario is always NativeUniversity.
                when (event) {
                    is UniversityDetailsUIEvent.CollegeClick ->
                        vm.nestedNavigationController.navigate(
                            NavEndpointsDreamUniversity.collegeDetails,
                            CollegeDetailsArgs(
                                collegeId = event.collegeItem.id,
                                collegeName = event.collegeItem.name,
                                collegeEnglishName = event.collegeItem.englishName,
                                university = event.collegeItem.university,
                                scenarioType = CalculatorScenario.NativeUniversity,
                            ),
                        )

                    is UniversityDetailsUIEvent.OpenLink -> {
                        // tryEmit is used because this handler runs outside a coroutine and cannot
                        // suspend; the pause is sent before the link opens.
                        flows.videoCommandsFlow.tryEmit(YouTubePlayerCommands.PAUSE)
                        // context is a key of the remember above, so a changed context rebuilds
                        // this handler instead of keeping an older one.
                        context.openUrl(event.url)
                    }

                    is UniversityDetailsUIEvent.ShowFaqScreen -> {
                        flows.videoCommandsFlow.tryEmit(YouTubePlayerCommands.PAUSE)
                        // HideFaqScreen, handled in onFaqUIEvent below, is the event that sets
                        // this flag back to false.
                        flows.isFaqVisibleFlow.value = true
                    }

                    is UniversityDetailsUIEvent.NavigateBack -> vm.navigateBack()
                }
            }
        },
        onFaqUIEvent = remember(vm) {
            { event: UniversityFaqUIEvent ->
                when (event) {
                    is UniversityFaqUIEvent.HideFaqScreen -> vm.flows.isFaqVisibleFlow.value = false
                }
            }
        },
    )
}

/**
 * remember(vm) keeps one viewState lambda and one bound event reference per view model, so
 * recompositions pass the same instances to the screen; a new view model gets new ones.
 */
private val smartCalculatorScreen: @Composable (SmartCalculatorViewModel) -> Unit = { vm ->
    SmartCalculatorScreen(
        viewState = remember(vm) { { vm.viewState } },
        onUIEvent = remember(vm) { vm::onEvent },
    )
}

/**
 * Events go straight to the view model's onEvent, while the calculator, result and opportunities
 * screens use onUiEvent instead.
 */
private val collegeDetailsScreen: @Composable (CollegeDetailsViewModel) -> Unit = { vm ->
    CollegeDetailsScreen(
        viewState = remember(vm) { { vm.viewState } },
        onUIEvent = remember(vm) { vm::onEvent },
    )
}

private val collegeCalculatorScreen: @Composable (CollegeCalculatorViewModel) -> Unit = { vm ->
    CollegeCalculatorScreen(
        viewState = remember(vm) { { vm.viewState } },
        onUIEvent = remember(vm) { vm::onUiEvent },
    )
}

/**
 * The result screen reads its view state through this lambda, so it always sees the view model's
 * current viewState property.
 */
private val collegeCalculatorResultScreen: @Composable (CollegeCalculatorResultViewModel) -> Unit = { vm ->
    CollegeCalculatorResultScreen(
        viewState = remember(vm) { { vm.viewState } },
        onUIEvent = remember(vm) { vm::onUiEvent },
    )
}

/**
 * Opportunities follows the same pattern as the result sheet and is registered below as a
 * bottom-sheet dialog as well.
 */
private val opportunitiesScreen: @Composable (OpportunitiesViewModel) -> Unit = { vm ->
    OpportunitiesScreen(
        viewState = remember(vm) { { vm.viewState } },
        onUIEvent = remember(vm) { vm::onUiEvent },
    )
}

/**
 * The purchase screen receives a lambda that returns the view model itself and reads everything it
 * needs from it.
 */
private val dreamUniversityPurchaseScreen: @Composable (DreamUniversityPurchaseViewModel) -> Unit = { vm ->
    PurchaseScreenWithViewModel(remember(vm) { { vm } })
}

/**
 * hiltViewModel with no owner argument uses the current view model store owner, which inside a
 * navigation destination is its back stack entry, so each view model lives as long as that entry
 * stays on the stack. The entry parameter and the AnimatedContentScope receiver are not used here.
 */
private val DreamUniversityMain: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UULAComposeScreen(dreamUniversityMainScreen, hiltViewModel<DreamUniversityMainViewModel>())
}

private val SmartCalculator: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UULAComposeScreen(smartCalculatorScreen, hiltViewModel<SmartCalculatorViewModel>())
}

private val UniversityDetails: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UULAComposeScreen(universityDetailsScreen, hiltViewModel<UniversityDetailsViewModel>())
}

private val CollegeDetails: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UULAComposeScreen(collegeDetailsScreen, hiltViewModel<CollegeDetailsViewModel>())
}

private val CollegeCalculator: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UULAComposeScreen(collegeCalculatorScreen, hiltViewModel<CollegeCalculatorViewModel>())
}

/**
 * The two bottom-sheet destinations have no AnimatedContentScope receiver, which is the type
 * passed to composableBottomSheetDialog here, while the composableScreen destinations take one.
 */
private val CollegeCalculatorResult: @Composable (NavBackStackEntry) -> Unit = {
    UULAComposeScreen(collegeCalculatorResultScreen, hiltViewModel<CollegeCalculatorResultViewModel>())
}

private val Opportunities: @Composable (NavBackStackEntry) -> Unit = {
    UULAComposeScreen(opportunitiesScreen, hiltViewModel<OpportunitiesViewModel>())
}

private val DreamUniversityPurchase: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UULAComposeScreen(dreamUniversityPurchaseScreen, hiltViewModel<DreamUniversityPurchaseViewModel>())
}

/**
 * featureController is a lambda called once per route while the graph is built, so each endpoint's
 * getRoute gets whatever IFeatureController it returns at that moment. Six destinations are
 * registered as full screens and two as bottom-sheet dialogs.
 */
fun NavGraphBuilder.addDreamUniversityGraph(featureController: () -> IFeatureController) {
    // Registration order does not choose the start destination, which NavHost takes as its own
    // argument.
    composableScreen(NavEndpointsDreamUniversity.main.getRoute(featureController()), DreamUniversityMain)
    composableScreen(NavEndpointsDreamUniversity.smartCalculator.getRoute(featureController()), SmartCalculator)
    composableScreen(NavEndpointsDreamUniversity.universityDetails.getRoute(featureController()), UniversityDetails)
    composableScreen(NavEndpointsDreamUniversity.collegeDetails.getRoute(featureController()), CollegeDetails)
    composableScreen(NavEndpointsDreamUniversity.collegeCalculator.getRoute(featureController()), CollegeCalculator)
    composableBottomSheetDialog(NavEndpointsDreamUniversity.collegeCalculatorResult.getRoute(featureController()), CollegeCalculatorResult)
    composableBottomSheetDialog(NavEndpointsDreamUniversity.opportunities.getRoute(featureController()), Opportunities)
    composableScreen(NavEndpointsDreamUniversity.purchase.getRoute(featureController()), DreamUniversityPurchase)
}
