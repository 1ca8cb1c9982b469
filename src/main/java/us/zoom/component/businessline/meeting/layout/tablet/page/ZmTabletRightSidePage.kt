/*
 * Shows one of three child pages in a Compose navigation host, chosen by the route that
 * RightSideController publishes. The init block builds the route-to-page map once. Content starts
 * the host at the controller's current route, and a collector then follows later route changes by
 * clearing the page being left, preparing the next one and navigating. A destination listener
 * reports each route actually reached back to the controller and makes the matching page the child
 * page.
 */
package us.zoom.component.businessline.meeting.layout.tablet.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import us.zoom.component.businessline.meeting.feature.chat.page.ZmChatPage
import us.zoom.component.businessline.meeting.feature.plist.page.ZmPlistPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmBlankPage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingController
import us.zoom.proguard.PageHost
import us.zoom.proguard.RightSideController

class ZmTabletRightSidePage(
    private val controller: RightSideController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val LOG_TAG = "ZmTabletRightSidePage"

        val BLANK_ROUTE = "side_blank_route"
        val PLIST_ROUTE = "side_plist_route"
        val CHAT_ROUTE = "side_chat_route"
    }

    init {
        // linkedMapOf keeps the routes in insertion order, and every page gets this page as its
        // parent. The keys must match the composable destinations below, or the lookup yields null
        // and nothing renders for that route.
        pages = linkedMapOf(
            BLANK_ROUTE to ZmBlankPage(
                MeetingController.components().layouts().blankPageDependency(),
                host,
                this
            ),
            PLIST_ROUTE to ZmPlistPage(
                MeetingController.components().features().plist().controller(),
                host,
                this
            ),
            CHAT_ROUTE to ZmChatPage(
                MeetingController.components().features().chat().controller(),
                host,
                this
            ),
        )
    }

    @Composable
    override fun Content() {
        super.Content()
        val navController = rememberNavController()
        // remember reads the flow's value only on the first composition, so prepare runs once for
        // the start page; later routes are handled by the collector.
        val startRoute = remember {
            controller.routeFlow().value.also { route ->
                pages?.get(route)?.prepare()
            }
        }

        NavHost(navController = navController, startDestination = startRoute) {
            composable(BLANK_ROUTE) {
                pages?.get(BLANK_ROUTE)?.Content()
            }
            composable(PLIST_ROUTE) {
                pages?.get(PLIST_ROUTE)?.Content()
            }
            composable(CHAT_ROUTE) {
                pages?.get(CHAT_ROUTE)?.Content()
            }
        }

        // Follow the controller's route: release the page being left, prepare the next one and navigate.
        LaunchedEffect(true) {
            controller.routeFlow().collect { route ->
                val currentEntry = navController.currentDestination?.route
                // Equal routes are skipped so the page already shown is not cleared and prepared
                // again, for example when the first value collected is the start route the host
                // already shows.
                if (currentEntry != route) {
                    currentEntry?.apply {
                        pages?.get(this)?.clearAll()
                    }
                    pages?.get(route)?.prepare()

                    navController.navigate(route)
                }
            }
        }

        DisposableEffect(navController) {
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                val route = destination.route
                Logger2.log(LOG_TAG, "onDestinationChanged called, route=$route")
                // The listener, not the collector, tells the controller where navigation landed,
                // so any destination change made through navController is reported, not only those
                // the flow asked for.
                controller.setCurrentRoute(route)
                setChildPage(pages?.get(route))
            }
            navController.addOnDestinationChangedListener(listener)
            // Setting the route to null on dispose means the controller no longer holds a route
            // for this host once it leaves composition.
            onDispose {
                controller.setCurrentRoute(null)
                navController.removeOnDestinationChangedListener(listener)
            }
        }
    }

}
