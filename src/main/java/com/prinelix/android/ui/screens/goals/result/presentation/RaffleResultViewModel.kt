/*
 * Loads the result of a finished raffle and turns it into a screen state for the winner or no-win
 * view. On `LoadData` it reads the user's address and the user, then fetches the raffle by the id
 * in the navigation args. It builds a `RaffleResultScreenState`, writes it into
 * `viewModelFlows.stateFlow` and records an analytics view event. The other events close the
 * screen through `onStart`, or open the address details screen. The address confirmation event
 * first shows a success snackbar and then closes the screen.
 */
package com.prinelix.android.ui.screens.goals.result.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.amplitude.ampli.RaffleResultsScreenView
import com.amplitude.ampli.ampli
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ImagesUtils
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.toDisplayString
import com.prinelix.android.models.UULALocale
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.goals.DailyGoalsAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserAddressInteractor
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultArgs
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultScreenState
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultUIEvent
import com.prinelix.android.ui.screens.goals.result.domain.interactor.FinishedRaffleInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.GoalsNavigationController

@HiltViewModel
class RaffleResultViewModel @Inject constructor(
    @GoalsNavigationController val navigationController: ISecondaryNavigationController,
    val userAddressInteractor: UserAddressInteractor,
    val userInteractor: UserInteractor,
    val resourceUtils: ResourceUtils,
    val finishedRaffleInteractor: FinishedRaffleInteractor,
    val notificationController: INotificationController,
    val dailyGoalsAnalyticsController: DailyGoalsAnalyticsController,
    savedStateHandle: SavedStateHandle,
) : CommonFlowViewModel<RaffleResultViewState, RaffleResultFlows, RaffleResultArgs>(RaffleResultFlows(savedStateHandle)),
    IComposeNavigationViewModel {

    init {
        addInteractors(finishedRaffleInteractor, userAddressInteractor)
    }

    fun onUIEvent(event: RaffleResultUIEvent) {
        when (event) {
            is RaffleResultUIEvent.LoadData -> launchWithContext {
                // The address and the user are awaited one after the other, so both are known
                // before the raffle request starts.
                val address = userAddressInteractor.getAddress()
                val user = userInteractor.awaitData()
                // Prize delivery addresses are only collected for users in Kuwait
                val isAddressEnabled = user?.country?.code == UULALocale.AR_KW.countryCode

                val raffle = finishedRaffleInteractor.getFinishedRaffle(
                    raffleId = this@RaffleResultViewModel.viewModelFlows.args?.raffleId.orEmpty(),
                    object : ISimpleNetworkErrorResponse {
                        // Only a `NOT_FOUND` error is consumed here: it closes the screen and
                        // shows the server's message, or a generic API error when there is no
                        // message, then returns true. Any other error type returns false.
                        override suspend fun onNetworkError(error: ApiError?): Boolean {
                            return if (error?.type == ApiErrorType.NOT_FOUND) {
                                onStart()

                                val message = error.message

                                if (message != null) {
                                    notificationController.showNegativeSnackbarText(message)
                                } else {
                                    this@RaffleResultViewModel.showApiError(error)
                                }

                                true
                            } else false
                        }
                    }) ?: return@launchWithContext

                // A null `userPrize` means the user won nothing, which selects the `Empty` state.
                val winner = raffle.userPrize

                val state = if (winner != null) {
                    // There are three address sub-states for a winner. A user whose country code
                    // does not match gets `DisabledAddress`. A matching user with no saved address
                    // gets `EmptyAddress`, which the UI can use to prompt the user to fill it in.
                    // A matching user with a saved address gets `Address`.
                    val addressState = if (isAddressEnabled) {
                        if (address != null) {
                            RaffleResultScreenState.Winner.Address(
                                value = address.formatAddress(),
                                phoneNumber = address.contactPhone?.toDisplayString().orEmpty(),
                            )
                        } else {
                            RaffleResultScreenState.Winner.EmptyAddress
                        }
                    } else {
                        RaffleResultScreenState.Winner.DisabledAddress
                    }

                    RaffleResultScreenState.Winner(
                        raffleName = raffle.name,
                        prizeImageUrl = winner.image,
                        address = addressState,
                        prizeName = winner.name,
                    )
                } else {
                    RaffleResultScreenState.Empty(
                        raffleName = raffle.name,
                        animationUrl = "https://production.uulacdn.com/cdn/daily-goals/ticket_no_win.webp",
                    )
                }

                // Only the no-win state uses this fixed image, so it is preloaded. A winner's icon
                // comes from the prize data instead.
                if (state is RaffleResultScreenState.Empty) {
                    ImagesUtils.preloadImage(
                        resourceUtils,
                        "https://production.uulacdn.com/cdn/daily-goals/ticket_no_win.webp"
                    )
                }


                // The state is published once, after all awaits finish; until then the flow keeps
                // its previous value.
                viewModelFlows.stateFlow.value = state

                ampli.track(
                    RaffleResultsScreenView().apply {
                        eventType = "Raffle results screen view"
                        eventProperties = mutableMapOf(
                            "did user win" to (state is RaffleResultScreenState.Winner),
                            "source screen" to dailyGoalsAnalyticsController.resolveScreenName(
                                dailyGoalsAnalyticsController.goalsNavigation
                            ),
                        )
                    }
                )
            }

            is RaffleResultUIEvent.NavigateBack -> {
                onStart()
            }

            is RaffleResultUIEvent.OnFillAddressClicked -> {
                navigationController.navigate(NavEndpoint.ADDRESS_DETAILS)
            }

            is RaffleResultUIEvent.AddressConfirmed -> launchWithContext {
                notificationController.showPositiveSnackbarRes(R.string.address_updated)
                // The snackbar is requested before the screen closes.
                onStart()
            }
        }
    }

    /**
     * `onStart` acts as this screen's exit and is reused by the not-found handler, `NavigateBack`
     * and address confirmation. A `NavHostController` pops its back stack; any other controller
     * uses `navigateBack`.
     */
    override fun onStart() {
        val nav = navigationController
        when {
            nav is NavHostController -> nav.popBackStack()
            else -> {
                nav.navigateBack()
            }
        }
    }
}
