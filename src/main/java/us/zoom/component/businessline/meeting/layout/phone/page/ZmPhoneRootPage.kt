/*
 * Shows a phone meeting layout that switches between a blank page and a meeting scene page inside
 * a Compose NavHost. The route controller's routeState decides which destination is shown. A sub
 * page is prepared before it is navigated to, and the page being left is cleaned up. Destination
 * changes are reported back through updateRoute and also set the current page, so the controller
 * and the nav stack stay in step. When the content leaves composition, the controller's route is
 * reset to null.
 */
package us.zoom.component.businessline.meeting.layout.phone.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import us.zoom.component.businessline.meeting.layout.common.page.ZmBlankPage
import us.zoom.component.businessline.meeting.layout.phone.page.scene.ZmMeetingScenePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.BlankPageDependency
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingController
import us.zoom.proguard.PageHost
import us.zoom.proguard.RootRouteController
import us.zoom.proguard.SceneDeps

class ZmPhoneRootPage(controller: RootRouteController, host: PageHost, parent: ZmAbsComposePage?) : ZmAbsComposePage(controller, host, parent) {
    private val rootRouteController: RootRouteController = controller

    private val host: PageHost = host

    private val parent: ZmAbsComposePage? = parent

    // Sub pages keyed by their navigation route.
    init {
        // LinkedHashMap keeps insertion order, so the blank page comes before the scene page. Both
        // pages get this page as their parent.
        val pages = LinkedHashMap<String, ZmAbsComposePage>()
        val blankPageDependency: BlankPageDependency = MeetingController.provider().layoutModule().blankPageDependency()
        pages[BLANK_ROUTE] = ZmBlankPage(blankPageDependency, host, this)
        val sceneDeps: SceneDeps = MeetingController.provider().layoutModule().sceneDeps()
        pages[SCENE_ROUTE] = ZmMeetingScenePage(sceneDeps, host, this)
        subPages = pages
    }

    companion object {
        private const val TAG = "ZmPhoneRootPage"
        /**
         * These strings serve both as subPages keys and as NavHost destinations, so routeState
         * values must match them exactly.
         */
        val BLANK_ROUTE = "phone_root_blank"
        val SCENE_ROUTE = "phone_root_scene"
    }

    @Composable
    override fun Content() {
        super.Content()
        val navController = rememberNavController()
        // The start route is read once and its page is prepared before the first composition.
        val startRoute = remember {
            val route = rootRouteController.routeState.value
            subPages?.get(route)?.prepare()
            route
        }
        NavHost(navController, startRoute) {
            composable(BLANK_ROUTE) {
                subPages?.get(BLANK_ROUTE)?.Content()
            }
            composable(SCENE_ROUTE) {
                subPages?.get(SCENE_ROUTE)?.Content()
            }
        }
        // Follows route changes from the controller and navigates when they differ from the current destination.
        LaunchedEffect(true) {
            rootRouteController.routeState.collect { route ->
                val currentRoute = navController.currentDestination?.route
                // For example, going from current "phone_root_blank" to emitted "phone_root_scene"
                // cleans up the blank page, prepares the scene page, then navigates. A route equal
                // to the current one does nothing.
                if (currentRoute != route) {
                    subPages?.get(currentRoute)?.cleanup()
                    subPages?.get(route)?.prepare()
                    navController.navigate(route)
                }
            }
        }
        // Reports destination changes back to the controller and tracks the current sub page.
        DisposableEffect(navController) {
            // Adding the listener also calls it at once if a destination already exists, so the
            // start route is reported too.
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                Logger2.info(TAG, "onDestinationChanged called, route=${destination.route}")
                rootRouteController.updateRoute(destination.route)
                updateCurrentPage(subPages?.get(destination.route))
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose {
                rootRouteController.updateRoute(null)
                navController.removeOnDestinationChangedListener(listener)
            }
        }
    }
}
