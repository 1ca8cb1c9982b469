/*
 * Arranges a meeting screen on phones. It builds four child pages (root, control, tip and popup)
 * and draws them according to the current screen fold mode. Each child is created once in init
 * from the meeting scope's page controllers, shares this layout's host and is stored under its
 * route key. Content reads those keys back: in flat mode all four children share the same area,
 * while tabletop and book modes split the screen into two equal halves separated by a fixed
 * spacer. A key with no registered page is skipped by the safe calls, so that page simply does not
 * draw.
 */
package us.zoom.component.businessline.meeting.layout.phone.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingControlPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingPopupPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingTipPage
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.MeetingController
import us.zoom.proguard.PageHost
import us.zoom.proguard.ZmAbsComposePageController

/**
 * Root page for the phone meeting layout. It owns the routing keys and the mapping from fold mode
 * to arrangement.
 */
class ZmPhoneLayout(
    private val controller: ZmAbsComposePageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmPhoneLayout"

        // keys of the child pages
        private const val ROOT_ROUTE = "root_route"
        /**
         * The route getters expose the private keys so that other code can look up the same child
         * pages in subPages.
         */
        fun getRootRoute() = ROOT_ROUTE

        private const val CTRL_ROUTE = "ctrl_route"
        fun getCtrlRoute() = CTRL_ROUTE

        private const val TIP_ROUTE = "tip_route"
        fun getTipRoute() = TIP_ROUTE

        private const val POPUP_ROUTE = "popup_route"
        fun getPopupRoute() = POPUP_ROUTE

        /**
         * Used as the spacer height in tabletop mode and as the spacer width in book mode.
         */
        private const val SPACING_DP = 10 // spacing between the two areas in book or tabletop modes
    }

    init {
        // Page controllers are fetched from the meeting scope while this object is being
        // constructed, so that scope must already be usable before this layout is created.
        setSubPages(
            mutableMapOf<String, ZmAbsComposePage>().apply {
                // root view
                put(
                    ROOT_ROUTE,
                    ZmPhoneRootPage(
                        MeetingController.getMeetingScope().getPageControllers().getRootPageController(),
                        host,
                        this@ZmPhoneLayout
                    )
                )
                // control view
                put(
                    CTRL_ROUTE,
                    ZmMeetingControlPage(
                        MeetingController.getMeetingScope().getPageControllers().getControlPageController(),
                        host,
                        this@ZmPhoneLayout
                    )
                )
                // tip view
                put(
                    TIP_ROUTE,
                    ZmMeetingTipPage(
                        MeetingController.getMeetingScope().getPageControllers().getTipPageController(),
                        host,
                        this@ZmPhoneLayout
                    )
                )
                // popup view
                put(
                    POPUP_ROUTE,
                    ZmMeetingPopupPage(
                        MeetingController.getMeetingScope().getPageControllers().getPopupPageController(),
                        host,
                        this@ZmPhoneLayout
                    )
                )
            }
        )
    }

    @Composable
    private fun layoutFlatMode() {
        // root, ctrl, tip, popup views occupy the entire view area
        subPages?.get(ROOT_ROUTE)?.Content()
        // These calls are emitted straight into whatever layout invokes Content, with no wrapper.
        // Call order is emission order, so popup comes last and root comes first.
        subPages?.get(CTRL_ROUTE)?.Content()
        subPages?.get(TIP_ROUTE)?.Content()
        subPages?.get(POPUP_ROUTE)?.Content()
    }

    @Composable
    private fun layoutTabletopMode() {
        // Both halves have weight 1f, so the height left after the 10dp spacer is split evenly.
        // For example, an 810dp-tall area gives each half 400dp.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // root, tip views occupy the top area
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // Inside a Box, later children are drawn over earlier ones. The tip page is
                // therefore drawn over the root page.
                subPages?.get(ROOT_ROUTE)?.Content()
                subPages?.get(TIP_ROUTE)?.Content()

            }
            // spacing
            Spacer(modifier = Modifier.height(SPACING_DP.dp))
            // ctrl, popup views occupy the bottom area
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // The popup page is drawn after the control page, so it sits above it in the
                // bottom half.
                subPages?.get(CTRL_ROUTE)?.Content()
                subPages?.get(POPUP_ROUTE)?.Content()

            }
        }
    }

    @Composable
    private fun layoutBookMode() {
        // Book mode mirrors tabletop mode but splits the width instead of the height. For example,
        // 730dp of width gives each half 360dp beside the spacer.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start
        ) {
            // root, tip views occupy the left area
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                subPages?.get(ROOT_ROUTE)?.Content()
                subPages?.get(TIP_ROUTE)?.Content()

            }
            // spacing
            Spacer(modifier = Modifier.width(SPACING_DP.dp))
            // ctrl, popup views occupy the right area
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                subPages?.get(CTRL_ROUTE)?.Content()
                subPages?.get(POPUP_ROUTE)?.Content()
            }
        }
    }

    @Composable
    override fun Content() {
        // The base page's content is emitted before the fold-specific arrangement.
        super.Content()
        // Only Tabletop and Book get split layouts. Every other fold mode falls through to the
        // full-area stacking of flat mode.
        when (screenFoldMode.value) {
            ScreenFoldMode.Tabletop -> {
                layoutTabletopMode()
            }
            ScreenFoldMode.Book -> {
                layoutBookMode()
            }
            else -> {
                layoutFlatMode()
            }
        }
    }
}
