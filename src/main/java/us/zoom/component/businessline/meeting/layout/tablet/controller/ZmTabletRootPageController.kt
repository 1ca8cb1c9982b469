/*
 * Chooses the main content route of the tablet root page and publishes it through routeStateFlow.
 * onPrepare registers a conference-instance listener, subscribes to feature display events and
 * sets an initial route from the meeting state, and onClear removes that listener, so the two
 * calls must be paired. Meeting lifecycle changes switch between the speaker route and the blank
 * route, while speaker and gallery SHOW events pick their route directly, and whichever write runs
 * last wins.
 */
package us.zoom.component.businessline.meeting.layout.tablet.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.layout.tablet.page.ZmTabletRootPage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.ConfInstEventListener
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.EventBus
import us.zoom.proguard.IMeetingLifecycle
import us.zoom.proguard.Sdk

/**
 * Controller for the Tablet Root Page
 */
class ZmTabletRootPageController(
    private val lifecycleMgr: IMeetingLifecycle,
    private val sdk: Sdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmTabletRootPageController"
    }

    /**
     * Holds the empty route only until onPrepare, which overwrites it from the meeting state right
     * away.
     */
    private val routeState = MutableStateFlow(ZmTabletRootPage.emptyRoute)

    val routeStateFlow: StateFlow<String>
        get() = routeState

    /**
     * Kept in a field so the same instance passed to observe can later be passed to unobserve in
     * onClear.
     */
    private val confInstListener = object : ConfInstEventListener {
        override fun onConfInstEvent(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
            // command 8 carries meeting lifecycle changes
            if (cmd == 8) {
                onConfInstInfo(confInstInfo)
            }
        }

    }

    override fun onPrepare() {
        super.onPrepare()
        sdk.getMeetingApi().getConfInstObservable().observe(confInstListener)
        observeFeatureEvents()
        // Sets the route now rather than waiting for the next lifecycle event, since a meeting
        // already Ready when the page is prepared would otherwise stay on the empty route.
        updateRouteForMeetingState()
    }

    override fun onClear() {
        super.onClear()
        sdk.getMeetingApi().getConfInstObservable().unobserve(confInstListener)
    }

    private var currentRoute: String? = null
    fun setCurrentRoute(route: String?) {
        currentRoute = route
    }

    private fun onConfInstInfo(confInstInfo: ConfInstInfo) {
        // Events for any other instance type are ignored.
        when (confInstInfo.confInstType) {
            // instance type 1 is the meeting instance
            1 -> {
                updateRouteForMeetingState()
            }
        }
    }

    /**
     * Any state other than Ready maps to the blank route, and a Ready meeting that had switched to
     * gallery is reset to the speaker route on the next meeting-instance lifecycle event.
     */
    private fun updateRouteForMeetingState() {
        val meetingState = lifecycleMgr.getMeetingState()
        when {
            meetingState == IZmMeetingState.Ready -> {
                routeState.value = ZmTabletRootPage.speakerRoute
            }
            else -> {
                routeState.value = ZmTabletRootPage.blankRoute
            }
        }
    }

    private fun observeFeatureEvents() {
        eventBus.subscribe(clearScope) { event: ZmFeatureDisplayEvent ->
            val route = when (event) {
                is ZmFeatureDisplayEvent.SpeakerEvent -> {
                    ZmTabletRootPage.speakerRoute
                }
                is ZmFeatureDisplayEvent.GalleryEvent -> {
                    ZmTabletRootPage.galleryRoute
                }
                else -> null
            } ?: return@subscribe
            // Only SHOW changes the root route; HIDE and TOGGLE for speaker or gallery are
            // ignored, so the current view stays until another route is shown.
            when (event.action) {
                ZmFeatureDisplayEvent.Action.SHOW -> {
                    routeState.value = route
                }
                else -> {}
            }
        }
    }

    override val context: Context
        get() = appCtx

}
