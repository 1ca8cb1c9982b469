/*
 * Shows one sub-page of a scene inside a Compose navigation host and keeps the SceneController's
 * route and the navigation destination in step both ways. Routes emitted by the controller drive
 * navigation. Destination changes are written back through updateRoute, and childPage follows the
 * page being shown. A sub-page is prepared before it is shown and cleared when it is left.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import us.zoom.component.businessline.meeting.feature.scene.speaker.page.ZmSpeakerPage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.Logger
import us.zoom.proguard.MeetingController
import us.zoom.proguard.PageHost
import us.zoom.proguard.SceneController

class ZmPrimaryScenePage(controller: SceneController, host: PageHost, parent: ZmAbsComposePage?) : ZmAbsComposePage(controller, host, parent) {

    private val controller = controller

    private val host = host

    private val parent = parent

    companion object {
        private const val TAG = "ZmPrimaryScenePage"

        private val SPEAKER_PAGE_KEY = "primary_subscene_speaker"

        fun getSpeakerPageKey(): String {
            return SPEAKER_PAGE_KEY
        }
    }

    init {
        // The map key is the same string used as the NavHost route, so route lookups in subPages
        // match destinations directly.
        subPages = mutableMapOf<String, ZmAbsComposePage>(
           SPEAKER_PAGE_KEY to ZmSpeakerPage(MeetingController.getInstance().getSceneManager().getSpeakerScene().getSceneController(), host, this)
        )
    }

    @Composable
    override fun Content() {
        super.Content()
        val navController = rememberNavController()
        // Read once, from the flow's current value, and that sub-page is prepared before the
        // NavHost first draws it. Later routes arrive through the collector below.
        val startDestination = remember {
            controller.routeFlow().value.also {
                subPages?.get(it)?.prepare()
            }
        }
        NavHost(navController, startDestination, builder = {
            composable(getSpeakerPageKey(), content = {
                subPages?.get(getSpeakerPageKey())?.Content()
            })
        })
        // Navigate whenever the controller's route differs from the shown destination
        LaunchedEffect(true) {
            controller.routeFlow().collect {
                val curRoute = navController.currentDestination?.route
                // When the emitted route equals the shown one, nothing is prepared or navigated
                // again.
                if (curRoute != it) {
                    subPages?.get(curRoute)?.clearAll()
                    subPages?.get(it)?.prepare()
                    navController.navigate(it)
                }
            }
        }
        DisposableEffect(navController) {
            // Report destination changes back to the controller and track the shown page
            val listener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
                Logger.log(TAG, "onDestinationChanged called, route=${destination.route}")
                // Inside this lambda, controller means the NavController parameter, so
                // this@ZmPrimaryScenePage.controller is needed to reach the page's SceneController.
                this@ZmPrimaryScenePage.controller.updateRoute(destination.route)
                childPage = destination.route?.let { subPages?.get(it) }
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose {
                // Resetting the route to null leaves the controller with no shown destination once
                // this content leaves composition.
                controller.updateRoute(null)
                navController.removeOnDestinationChangedListener(listener)
            }
        }
    }
}
