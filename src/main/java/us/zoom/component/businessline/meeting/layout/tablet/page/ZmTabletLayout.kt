/*
 * Builds the tablet meeting screen as a Compose page that owns five sub-pages keyed by route
 * strings, all registered once at construction through setSubPages. MainPage stacks the root,
 * control and tip pages in a flexible left column. When the controller's page state carries a
 * non-empty route, it also adds a draggable touch bar and a right side pane whose width follows
 * the drag. That route is pushed to the right side controller each time it changes.
 */
package us.zoom.component.businessline.meeting.layout.tablet.page

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingControlPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingPopupPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingTipPage
import us.zoom.component.businessline.meeting.layout.common.ui.VerticalTouchBar
import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletLayoutController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.MeetingController
import us.zoom.proguard.PageHost
import us.zoom.proguard.PageState

class ZmTabletLayout(
    private val controller: ZmTabletLayoutController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {
    /**
     * Kept as a field because the right side page and the LaunchedEffect in MainPage must share
     * this one controller.
     */
    private val rightSideController =
        MeetingController.getLayoutComponent().getControllerProvider().getRightSideController()

    init {
        // MainPage looks pages up by these keys with null-safe calls, so a key left out of the map
        // simply draws nothing.
        mutableMapOf<String, ZmAbsComposePage>().apply {
            put(
                ROOT_ROUTE,
                ZmTabletRootPage(
                    MeetingController.getLayoutComponent().getControllerProvider().getRootPageController(),
                    host,
                    this@ZmTabletLayout
                )
            )
            put(
                RIGHT_SIDE_ROUTE,
                ZmTabletRightSidePage(
                    rightSideController,
                    host,
                    this@ZmTabletLayout
                )
            )
            put(
                CTRL_ROUTE,
                ZmMeetingControlPage(
                    MeetingController.getLayoutComponent().getControllerProvider().getControlPageController(),
                    host,
                    this@ZmTabletLayout
                )
            )
            put(
                TIP_ROUTE,
                ZmMeetingTipPage(
                    MeetingController.getLayoutComponent().getControllerProvider().getTipController(),
                    host,
                    this@ZmTabletLayout
                )
            )
            put(
                POPUP_ROUTE,
                ZmMeetingPopupPage(
                    MeetingController.getLayoutComponent().getControllerProvider().getPopupController(),
                    host,
                    this@ZmTabletLayout,
                )
            )
        }.also {
            setSubPages(it)
        }
    }

    @Composable
    override fun MainPage() {
        // The base page content is emitted first, before the layout row.
        super.MainPage()

        // Horizontal drag of the touch bar, in px; converted to dp to shrink or widen the right side page.
        val rightDragOffset: MutableState<Float> = remember { mutableStateOf(0.0f) }
        // The offset accumulates in pixels and is turned into a plain dp number, so a 100 px drag
        // at density 2 gives 50.
        val dragOffset = with(LocalDensity.current) { rightDragOffset.getRightDragOffset().toDp().value }
        // A positive (rightward) drag narrows the pane and a leftward one widens it: an offset of
        // 50 gives 250 dp, and -40 gives 340 dp.
        val rightSidePageWidth = SIDE_WIDTH - dragOffset
        val rightSidePageRoute = controller.stateFlow.collectAsStateWithLifecycle().getPageState().route

        Row(modifier = Modifier.fillMaxSize()) {
            // Weight 1 gives this column all the width the touch bar and side pane leave over, or
            // the whole row when they are absent.
            Box(
                modifier = Modifier
                    .fillMaxHeight(1.0f)
                    .weight(1.0f, fill = true)
            ) {
                // Later children of the Box draw above earlier ones, so tip overlays control,
                // which overlays root.
                subPages?.get(ROOT_ROUTE)?.MainPage()
                subPages?.get(CTRL_ROUTE)?.MainPage()
                subPages?.get(TIP_ROUTE)?.MainPage()
            }

            // The remembered offset survives while the pane is hidden, so reopening it restores
            // the last dragged width as long as MainPage stays composed.
            if (rightSidePageRoute.isNotEmpty()) {
                VerticalTouchBar(
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.CenterVertically)
                        .draggable(
                            state = rememberDraggableState {
                                // Each drag delta in pixels is added to the stored offset, and the
                                // state write recomposes the pane at its new width.
                                rightDragOffset.setRightDragOffset(rightDragOffset.getRightDragOffset() + it)
                            },
                            orientation = Orientation.Horizontal,
                        ),
                )

                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(rightSidePageWidth.dp)
                ) {
                    subPages?.get(RIGHT_SIDE_ROUTE)?.MainPage()
                }
            }
        }
        // Emitted after the Row, so the popup is placed by whatever layout hosts MainPage rather
        // than inside the row.
        subPages?.get(POPUP_ROUTE)?.MainPage()

        // Keyed on the route, so it runs on first composition and then only when the route
        // changes, including when it becomes empty.
        LaunchedEffect(rightSidePageRoute) {
            rightSideController.setCurrentRoute(rightSidePageRoute)
        }
    }

    private fun MutableState<Float>.getRightDragOffset() = value

    private fun MutableState<Float>.setRightDragOffset(rightOffset: Float) {
        value = rightOffset
    }

    /**
     * Reading value during composition subscribes MainPage to page state changes.
     */
    private fun State<PageState>.getPageState() = value

    companion object {

        private const val tag = "ZmTabletLayout"

        /**
         * Width in dp of the right side pane before any drag.
         */
        private const val SIDE_WIDTH = 300f

        /**
         * These strings are the keys of the sub-page map built in init.
         */
        val ROOT_ROUTE = "root_route"

        val RIGHT_SIDE_ROUTE = "right_side_route"

        val CTRL_ROUTE = "ctrl_route"

        val TIP_ROUTE = "tip_route"

        val POPUP_ROUTE = "popup_route"

    }
}
