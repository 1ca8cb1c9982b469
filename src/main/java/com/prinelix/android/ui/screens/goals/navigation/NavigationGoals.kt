/*
 * Registers the goals feature's navigation destinations, each of which pairs a Hilt view model
 * with its screen composable through UULAComposeScreen. Only the goals screen handles its events
 * here: it routes them to navigation, analytics, sound playback and a guided tutorial, all working
 * on the shared state in vm.flows. The tutorial needs a fixed order of calls:
 * TutorialTargetLocated events store each step's on-screen target in flows.tutorialStepsMap, and
 * UpdateTutorialState can only build a tooltip for a step whose target is already stored. The
 * other three destinations pass back navigation and UI events straight to their view models.
 */
package com.prinelix.android.ui.screens.goals.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.amplitude.ampli.GoalsScreenSubscribeClick
import com.amplitude.ampli.ViewRaffleResultsClick
import com.amplitude.ampli.ampli
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.arch.utils.ext.composableWithContent
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TextButton
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState
import com.prinelix.android.ui.screens.goals.information.domain.dto.GoalsInformationArgs
import com.prinelix.android.ui.screens.goals.information.presentation.GoalsInformationScreen
import com.prinelix.android.ui.screens.goals.information.presentation.GoalsInformationViewModel
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTutorialStep
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsUIEvent
import com.prinelix.android.ui.screens.goals.main.domain.entity.hasFlashcardsGoal
import com.prinelix.android.ui.screens.goals.main.presentation.GoalsScreen
import com.prinelix.android.ui.screens.goals.main.presentation.GoalsViewModel
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultArgs
import com.prinelix.android.ui.screens.goals.result.presentation.RaffleResultScreen
import com.prinelix.android.ui.screens.goals.result.presentation.RaffleResultViewModel
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.AddressDetailsRoute
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.GoalsAddressDetailsViewModel
import com.prinelix.android.utils.LogUtil
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.prinelix.android.controller.featureController.IFeatureController

/**
 * The callbacks are remembered with vm as the key, so the same lambdas are kept across
 * recompositions and rebuilt only when the view model instance changes. The event lambda reads
 * vm.flows on each call, so it always sees the current state.
 */
val goalsScreen: @Composable (GoalsViewModel) -> Unit = { vm: GoalsViewModel ->
    GoalsScreen(
        viewState = remember(vm) { { vm.viewState } },
        onUIEvent = remember(vm) {
            { event: GoalsUIEvent ->
                val flows = vm.flows
                when (event) {
                    is GoalsUIEvent.ViewRaffleResultsClicked -> {
                        // The selected raffle is read when the click happens. For example, if the
                        // selected raffle has id 7 and the event carries raffleId 7, its name is
                        // passed on; if the event carries 9, the name is null.
                        val selectedRaffle = flows.selectedRaffle
                        // The raffle name is only passed on when it belongs to the clicked raffle
                        val raffleName = if (selectedRaffle != null && selectedRaffle.id == event.raffleId) {
                            selectedRaffle.name
                        } else {
                            null
                        }
                        // The result destination receives the raffle id and the optional name as
                        // RaffleResultArgs.
                        vm.navigationControllerCompose.navigate(
                            NavEndpointsGoals.goalsRaffleResult,
                            RaffleResultArgs(event.raffleId, raffleName),
                        )
                        // The view-raffle-results event is tracked after the navigate call, using
                        // the source screen that the goals analytics controller reports at that point.
                        val sourceScreen = vm.dailyGoalsAnalyticsController.currentSourceScreen()
                        ampli.track(
                            ViewRaffleResultsClick().apply {
                                eventType = "View raffle results click"
                                eventProperties = mutableMapOf("source screen" to sourceScreen)
                            }
                        )
                    }
                    is GoalsUIEvent.SubscribeClicked -> {
                        // The subscribe click is tracked with both the previous and the current
                        // source screen, before either navigation branch runs.
                        val previousSourceScreen = vm.dailyGoalsAnalyticsController.previousSourceScreen()
                        val sourceScreen = vm.dailyGoalsAnalyticsController.currentSourceScreen()
                        ampli.track(
                            GoalsScreenSubscribeClick().apply {
                                eventType = "Goals screen subscribe click"
                                eventProperties = mutableMapOf(
                                    "previous source screen" to previousSourceScreen,
                                    "source screen" to sourceScreen,
                                )
                            }
                        )
                        // The feature flag chooses the destination: when it is enabled,
                        // canNavigate is called with HOME and false; otherwise the app navigates
                        // to COURSES.
                        if (vm.featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)) {
                            vm.navigationController.canNavigate(NavEndpoint.HOME, false)
                        } else {
                            vm.navigationController.navigate(NavEndpoint.COURSES)
                        }
                    }
                    is GoalsUIEvent.CongratulationsModalDismissed -> {
                        // The winners state in flows is cleared once the congratulations modal is
                        // dismissed.
                        flows.raffleWinnersState.value = null
                    }
                    is GoalsUIEvent.PlayCongratulationsSound -> {
                        vm.audioController.playResource(2131951660)
                    }
                    is GoalsUIEvent.TutorialTargetLocated -> {
                        // put replaces any earlier target for the same step, so a step that is
                        // laid out again keeps only its latest coordinates and radius.
                        flows.tutorialStepsMap.put(
                            event.step,
                            TutorialTarget(event.coordinates, event.radius),
                        )
                    }
                    is GoalsUIEvent.NavigateToInformation -> {
                        // The information screen is told whether a flashcards goal exists, using
                        // the hasFlashcardsGoal value read from flows.
                        vm.navigationControllerCompose.navigate(
                            NavEndpointsGoals.goalsInformation,
                            GoalsInformationArgs(flows.hasFlashcardsGoal()),
                        )
                    }
                    is GoalsUIEvent.SetTutorialState -> {
                        // The given tutorial state is written into the same errorState flow that
                        // UpdateTutorialState fills.
                        flows.errorState.value = event.tutorialState
                    }
                    is GoalsUIEvent.UpdateTutorialState -> {
                        val step = event.tutorialStep
                        // One finish callback is shared by the close action and by every finish
                        // button, so all of them end the tutorial in the same way.
                        val onTutorialFinished: () -> Unit = { vm.finishTutorial(flows) }
                        val resourceUtils = vm.resourceUtils
                        val target = flows.tutorialStepsMap[step]
                        // If no target has been located for the step, the event is logged and the
                        // state is set to null, so no tooltip is built.
                        flows.errorState.value = if (target == null) {
                            LogUtil.logMessage(flows, "Tutorial target not found for step $step", "GoalsTutorialEntity")
                            null
                        } else {
                            // This when is used as a value with no else branch, so it must cover
                            // every GoalsTutorialStep. Each step shows its position as ordinal + 1
                            // out of entries.size; for example, with four entries, the step with
                            // ordinal 2 shows 3 of 4.
                            val tooltipState = when (step) {
                                GoalsTutorialStep.PROGRESS -> {
                                    // Step counter and the next button are only shown while an active raffle is present
                                    val hasMoreSteps = flows.activeRaffleState.value != null
                                    // The body text is chosen by whether a flashcards goal exists.
                                    val textRes = if (flows.hasFlashcardsGoal()) 2132017877 else 2132017876
                                    // Without raffle state, the counter is passed as 0 of 0, there
                                    // is a single button that finishes the tutorial, and there is
                                    // no close action. With raffle state, the step shows 1-based
                                    // progress, a button that moves on, and a close action that
                                    // finishes.
                                    TutorialTooltipState(
                                        resourceUtils.getString(2132017878),
                                        resourceUtils.getString(textRes),
                                        if (hasMoreSteps) GoalsTutorialStep.PROGRESS.ordinal + 1 else 0,
                                        if (hasMoreSteps) GoalsTutorialStep.entries.size else 0,
                                        secondButton = if (hasMoreSteps) {
                                            TextButton(resourceUtils.getString(2132017354)) { flows.showNextTutorialStep() }
                                        } else {
                                            TextButton(resourceUtils.getString(2132017333), onTutorialFinished)
                                        },
                                        onDismissClicked = if (hasMoreSteps) onTutorialFinished else null,
                                    )
                                }
                                // The middle steps each get a back button, a next button and a
                                // close action that finishes the tutorial.
                                GoalsTutorialStep.TICKETS -> TutorialTooltipState(
                                    resourceUtils.getString(2132017880),
                                    resourceUtils.getString(2132017879),
                                    GoalsTutorialStep.TICKETS.ordinal + 1,
                                    GoalsTutorialStep.entries.size,
                                    TextButton(resourceUtils.getString(2132017330)) { flows.showPreviousTutorialStep() },
                                    TextButton(resourceUtils.getString(2132017354)) { flows.showNextTutorialStep() },
                                    onTutorialFinished,
                                )
                                GoalsTutorialStep.RAFFLE -> TutorialTooltipState(
                                    resourceUtils.getString(2132017882),
                                    resourceUtils.getString(2132017881),
                                    GoalsTutorialStep.RAFFLE.ordinal + 1,
                                    GoalsTutorialStep.entries.size,
                                    TextButton(resourceUtils.getString(2132017330)) { flows.showPreviousTutorialStep() },
                                    TextButton(resourceUtils.getString(2132017354)) { flows.showNextTutorialStep() },
                                    onTutorialFinished,
                                )
                                // The last step replaces the next button with one that finishes
                                // the tutorial.
                                GoalsTutorialStep.PRIZES -> TutorialTooltipState(
                                    resourceUtils.getString(2132017884),
                                    resourceUtils.getString(2132017883),
                                    GoalsTutorialStep.PRIZES.ordinal + 1,
                                    GoalsTutorialStep.entries.size,
                                    TextButton(resourceUtils.getString(2132017330)) { flows.showPreviousTutorialStep() },
                                    TextButton(resourceUtils.getString(2132017333), onTutorialFinished),
                                    onTutorialFinished,
                                )
                            }
                            // The located target and the tooltip are combined into the state that
                            // is written to errorState.
                            TutorialState(target, tooltipState)
                        }
                    }
                }
            }
        },
    )
}

/**
 * hiltViewModel resolves GoalsViewModel for this back stack entry. This destination is drawn
 * without the top app bar.
 */
@Composable
fun goalsEntry() = UULAComposeScreen(goalsScreen, hiltViewModel<GoalsViewModel>())

val Goals: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { goalsEntry() }

/**
 * Events from the information screen go straight to the view model's onEvent through a
 * remembered method reference; the state is read through a remembered provider.
 */
val goalsInformationScreen: @Composable (GoalsInformationViewModel) -> Unit = { vm: GoalsInformationViewModel ->
    GoalsInformationScreen(
        viewState = remember(vm) { { vm.viewState } },
        onUIEvent = remember(vm) { vm::onEvent },
    )
}

@Composable
fun goalsInformationEntry() = UULAComposeScreen(goalsInformationScreen, hiltViewModel<GoalsInformationViewModel>())

val GoalsInformation: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { goalsInformationEntry() }

/**
 * The raffle result screen reads the view model's state through a remembered provider and sends
 * its events to RaffleResultViewModel.onUIEvent.
 */
val raffleResultScreen: @Composable (RaffleResultViewModel) -> Unit = { vm: RaffleResultViewModel ->
    RaffleResultScreen(
        viewState = remember(vm) { { vm.viewState } },
        onUIEvent = remember(vm) { vm::onUIEvent },
    )
}

@Composable
fun raffleResultEntry() = UULAComposeScreen(raffleResultScreen, hiltViewModel<RaffleResultViewModel>())

val RaffleResult: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { raffleResultEntry() }

/**
 * The address details route receives a remembered provider of this view model.
 */
val addressDetailsScreen: @Composable (GoalsAddressDetailsViewModel) -> Unit = { vm: GoalsAddressDetailsViewModel ->
    AddressDetailsRoute(
        viewModel = remember(vm) { { vm } },
    )
}

@Composable
fun addressDetailsEntry() = UULAComposeScreen(addressDetailsScreen, hiltViewModel<GoalsAddressDetailsViewModel>())

val AddressDetails: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { addressDetailsEntry() }

/** Registers the four goals screens: the start route, information, raffle result and address details. */
private fun NavGraphBuilder.registerGoalsScreens(startDestination: String, featureController: () -> IFeatureController) {
    composableWithContent(startDestination, Goals)
    composableWithContent(NavEndpointsGoals.goalsInformation.getRoute(featureController()), GoalsInformation)
    composableWithContent(NavEndpointsGoals.goalsRaffleResult.getRoute(featureController()), RaffleResult)
    composableWithContent(NavEndpointsGoals.addressDetails.getRoute(featureController()), AddressDetails)
}

/*
 * Hosts the goals navigation graph. It resolves the start route from the feature controller, and a
 * builder registers the goals screens starting from that route.
 */
@Composable
fun GoalsNavHost(
    controller: NavHostController,
    featureController: () -> IFeatureController,
) {
    // The unkeyed remember resolves the start route once, so later recompositions never move the
    // start destination.
    val startDestination = remember { NavEndpointsGoals.goalsMain.getRoute(featureController()) }
    // The builder is keyed on the lambda instance, so it is rebuilt only when a different
    // featureController lambda is passed.
    val builder: NavGraphBuilder.() -> Unit = remember(featureController) {
        { registerGoalsScreens(startDestination, featureController) }
    }
    NavHost(
        navController = controller,
        startDestination = startDestination,
        builder = builder,
    )
}
