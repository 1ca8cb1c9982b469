/*
 * Tracks which page the tablet right-side panel should show by turning feature display events into
 * a route held in a state flow. After onPrepare runs, each PlistEvent or
 * FullQuizScreenRecomposeScope event is mapped to its route, and its SHOW, HIDE or TOGGLE action
 * rewrites the state, which the UI reads through stateFlow; the subscription is tied to
 * clearScope.
 */
package us.zoom.component.businessline.meeting.layout.tablet.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.layout.tablet.page.ZmTabletRightSidePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.EventBus
import us.zoom.proguard.RouteState
import us.zoom.proguard.Sdk

/**
 * Controller to maintain the current route of the Tablet Right Page
 */
class ZmTabletLayoutController(
    private val sdk: Sdk,
    private val eventBus: EventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmTabletLayoutController"
    }

    /**
     * Starts from RouteState's default value, and every handled event writes a fresh RouteState
     * here, while stateFlow exposes it only as a read-only StateFlow.
     */
    private val mutableState = MutableStateFlow(RouteState())

    val stateFlow: StateFlow<RouteState>
        get() = mutableState

    override fun onPrepare() {
        super.onPrepare()
        observeFeatureEvents()
    }


    private fun createRouteState(route: String) = RouteState(
        route,
    )

    /**
     * Listen to the FeatureDisplayEvents.
     */
    private fun observeFeatureEvents() {
        // Events of any other type map to null and return early, so only the two routed event
        // types can change the panel.
        eventBus.subscribe(clearScope) { event: ZmFeatureDisplayEvent ->
            val route = when (event) {
                is ZmFeatureDisplayEvent.PlistEvent -> {
                    ZmTabletRightSidePage.plistRoute
                }
                is ZmFeatureDisplayEvent.FullQuizScreenRecomposeScope -> {
                    ZmTabletRightSidePage.chatRoute
                }
                else -> null
            } ?: return@subscribe
            // Read before any write, so HIDE and TOGGLE compare against the route shown when the
            // event arrived; for example, with plistRoute current, a TOGGLE PlistEvent writes the
            // empty route, while a TOGGLE chat event switches to chatRoute.
            val currentRoute = stateFlow.value.currentRoute
            when (event.action) {
                ZmFeatureDisplayEvent.Action.SHOW -> {
                    // SHOW replaces whatever is currently shown, even a different route.
                    mutableState.value = createRouteState(route)
                }
                ZmFeatureDisplayEvent.Action.HIDE -> {
                    // A HIDE for a route that is not current leaves the state unchanged, so it
                    // cannot close another panel.
                    if (currentRoute == route) {
                        // if hiding the current route, reset to the empty route
                        mutableState.value = createRouteState("")
                    }
                }
                ZmFeatureDisplayEvent.Action.TOGGLE -> {
                    // if toggling the current route, reset to the empty route
                    mutableState.value = createRouteState(
                        if (currentRoute == route) "" else route
                    )
                }
                else -> {}
            }
        }
    }

    override val context: Context
        get() = appCtx

}
