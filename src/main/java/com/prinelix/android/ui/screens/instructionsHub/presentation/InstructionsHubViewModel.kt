/*
 * Loads the instruction list for the hub screen and publishes it as a screen state. Once the
 * lifecycle owner is started, observe sets the Skeleton state, fetches the list through the
 * interactor and maps each entry to an InstructionItem. It then publishes Empty or Content and
 * records an app-resume analytics event. onStart sends the user back at once through the
 * navigation controller.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.models.InstructionStatus
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionItem
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionItemStatus
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionsHubScreenState
import com.prinelix.android.ui.screens.instructionsHub.domain.interactor.InstructionsListInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import com.prinelix.android.dagger.qualifiers.HomeNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class InstructionsHubViewModel @Inject constructor(
    val instructionsListInteractor: InstructionsListInteractor,
    @HomeNavigationController val navigationController: ISecondaryNavigationController,
    @AmplitudeAnalyticsClient val analyticsController: IAnalyticsController,
    val cacheController: ICacheController
) : CommonFlowViewModel<InstructionsHubViewState, InstructionsHubFlows, EmptyArgs>(
    InstructionsHubFlows()
), IComposeNavigationViewModel {

    init {
        addInteractor(instructionsListInteractor)
    }

    override fun onStart() {
        // A controller that is also a NavHostController is popped through the instrumented
        // NavigationController.popBackStack helper; any other controller uses its own
        // navigateBack.
        when (navigationController) {
            is NavHostController -> NavigationController.popBackStack(navigationController)
            else -> navigationController.navigateBack()
        }
    }

    @Composable
    override fun Content() {
        // The super<IComposeNavigationViewModel> qualifier names which supertype's Content
        // implementation is rendered.
        super<IComposeNavigationViewModel>.Content()
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        // The loading block runs only once the owner reaches STARTED.
        launchWhen(lifecycleOwner = lifecycleOwner, state = Lifecycle.State.STARTED) {
            launchWithContext {
                // Skeleton is published before the suspending fetch, so the screen never shows
                // stale or empty data while loading.
                viewModelFlows.stateFlow.value = InstructionsHubScreenState.Skeleton
                val instructions = instructionsListInteractor.getInstructionsList()
                val items = instructions?.map {
                    InstructionItem(
                        id = it.id,
                        name = it.title,
                        imageUrl = it.imageUrl.orEmpty(),
                        status = when (it.status) {
                            InstructionStatus.NEW -> InstructionItemStatus.NEW
                            // A missing status is treated as WATCHED, which keeps the when
                            // exhaustive over the nullable enum.
                            InstructionStatus.WATCHED, null -> InstructionItemStatus.WATCHED
                            InstructionStatus.COMPLETED -> InstructionItemStatus.COMPLETED
                        }
                    )
                }
                // A null result from the interactor makes items null, and that case falls into
                // Empty along with an empty list, so Content always holds at least one item.
                if (items.isNullOrEmpty()) {
                    viewModelFlows.stateFlow.value = InstructionsHubScreenState.Empty
                } else {
                    viewModelFlows.stateFlow.value =
                        InstructionsHubScreenState.Content(items.toPersistentList())
                }
                // The event is tracked after every load, whichever state was published.
                analyticsController.trackAppResume()
            }
        }
    }
}
