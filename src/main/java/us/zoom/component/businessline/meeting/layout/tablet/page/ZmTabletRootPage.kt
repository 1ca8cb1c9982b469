/*
 * Hosts three sub pages, blank, speaker and gallery, in a Compose NavHost and keeps the visible
 * one in step with the route held by the controller. The init block builds the route-to-page map
 * once, and Content reads it on every lookup. The controller's route StateFlow supplies the start
 * destination and then drives navigation on each change. A destination listener writes the route
 * actually shown back to the controller and passes the matching sub page to setPage. When the
 * composition leaves, the listener is removed and the controller's route is reset to null.
 */
package us.zoom.component.businessline.meeting.layout.tablet.page

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import us.zoom.component.businessline.meeting.feature.scene.gallery.page.ZmGalleryPage
import us.zoom.component.businessline.meeting.feature.scene.speaker.page.ZmSpeakerPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmBlankPage
import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletRootPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingController
import us.zoom.proguard.PageHost

class ZmTabletRootPage(
    private val controller: ZmTabletRootPageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(
    controller = controller,
    host = host,
    parent = parent
) {
    companion object {
        private const val TAG = "ZmTabletRootPage"

        /**
         * Each route string is both a key in the sub page map and a NavHost destination, so a new
         * route must be added in both places.
         */
        private const val BLANK_ROUTE = "tablet_root_blank"

        fun getBlankRoute(): String {
            return BLANK_ROUTE
        }

        private const val SPEAKER_ROUTE = "tablet_root_speaker"

        fun getSpeakerRoute(): String {
            return SPEAKER_ROUTE
        }

        private const val GALLERY_ROUTE = "tablet_root_gallery"

        fun getGalleryRoute(): String {
            return GALLERY_ROUTE
        }
    }

    init {
        // Set all sub pages here
        val subPages = mutableMapOf<String, ZmAbsComposePage>().apply {
            this[BLANK_ROUTE] = ZmBlankPage(
                dependency = MeetingController.meetingServiceModel.layout.blankPageDependency,
                pageHost = host,
                parent = this@ZmTabletRootPage
            )
            this[SPEAKER_ROUTE] = ZmSpeakerPage(
                dependency = MeetingController.meetingServiceModel.scene.speakerService.speakerPageCtrlModel,
                pageHost = host,
                parent = this@ZmTabletRootPage
            )
            this[GALLERY_ROUTE] = ZmGalleryPage(
                dependency = MeetingController.meetingServiceModel.scene.galleryService.galleryPageCtrlModel,
                pageHost = host,
                parent = this@ZmTabletRootPage
            )
        }
        // Runs during construction, before any Content call, so the getSubPages lookups in Content
        // find this map.
        setSubPages(subPages)
    }

    @Composable
    override fun Content() {
        super.Content()

        val navController = rememberNavController()

        // remember keeps only the first route read, so later route changes reach the NavHost
        // through the LaunchedEffect. The start page gets prepareIfNeed here because no navigate
        // call is made for it.
        val startRoute = remember {
            controller.getRouteStateFlow().value.also { route ->
                getSubPages()?.get(route)?.prepareIfNeed()
            }
        }
        NavHost(
            navController = navController,
            startDestination = startRoute
        ) {
            composable(getBlankRoute()) {
                getSubPages()?.get(getBlankRoute())?.Content()
            }
            composable(getSpeakerRoute()) {
                getSubPages()?.get(getSpeakerRoute())?.Content()
            }
            composable(getGalleryRoute()) {
                getSubPages()?.get(getGalleryRoute())?.Content()
            }
        }

        // Follow route changes from the controller, switching the active sub page
        LaunchedEffect(true) {
            // For example, if the current destination is the blank route and the flow emits the
            // speaker route, the blank page gets clearAll, the speaker page gets prepareIfNeed,
            // and then navigate runs. A value equal to the current route does nothing, so the
            // initial emission that matches startRoute causes no extra navigation.
            controller.getRouteStateFlow().collect {
                val currentRoute = navController.currentDestination?.route
                if (currentRoute != it) {
                    // currentDestination can be null before the graph is set, in which case no
                    // page is cleared.
                    currentRoute?.let { route ->
                        getSubPages()?.get(route)?.clearAll()
                    }
                    getSubPages()?.get(it)?.prepareIfNeed()
                    navController.navigate(it)
                }
            }
        }

        // Keyed on navController, so the listener is registered once per nav controller rather
        // than on each recomposition.
        DisposableEffect(key1 = navController) {
            val destinationChangedListener = object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?
                ) {
                    val route = destination.route
                    Logger2.log(TAG, "onDestinationChanged called, route=$route")
                    this@ZmTabletRootPage.controller.setCurrentRoute(route)
                    // A null route, or a route missing from the map, passes null to setPage.
                    setPage(route?.let { getSubPages()?.get(it) })
                }
            }
            navController.addOnDestinationChangedListener(destinationChangedListener)
            onDispose {
                // Resetting the route to null means the controller holds no destination once this
                // NavHost is gone.
                this@ZmTabletRootPage.controller.setCurrentRoute(null)
                navController.removeOnDestinationChangedListener(destinationChangedListener)
            }
        }
    }
}
