/*
 * Renders the top bar's layout-mode dropdown with a speaker entry and a gallery entry. Content
 * reads the current layout once from statusQuerier and marks that entry. Choosing an entry first
 * asks the controller to close this menu, then posts a display event through eventBus in scope.
 * Dismissing without a choice only closes the menu and posts nothing.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.v
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.api.enums.IRootPageLayout
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.feature.bar.top.controller.ZmTopbarPageController
import us.zoom.prism.compose.widgets.menu.ZMMenu
import us.zoom.prism.compose.widgets.menu.ZMMenuItem
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger2
import us.zoom.proguard.MenuStyle
import us.zoom.proguard.StatusQuerier
import us.zoom.proguard.ToolbarMenu
import us.zoom.videomeetings.R

/**
 * The menu passes itself to controller.closeMenu, so the controller gets this instance and its
 * tag.
 */
class LayoutModeMenu(
    private val controller: ZmTopbarPageController,
    private val statusQuerier: StatusQuerier,
    private val eventBus: EventBus,
    private val scope: CoroutineScope,
    override val tag: String,
) : ToolbarMenu {

    companion object {
        /**
         * Shared by every log call in this menu.
         */
        private const val TAG = "LayoutModeMenu"
    }

    /**
     * Runs for outside taps or back, through onDismissRequest; it closes the menu and posts no
     * layout event.
     */
    private fun onClickDismiss() {
        Logger2.e(TAG, "onClickDismiss called")
        controller.closeMenu(this)
    }

    /**
     * The menu is closed before the event is posted, so it is already closing when the gallery
     * request goes out.
     */
    private fun onClickGallery() {
        Logger2.e(TAG, "onClickGallery called")
        controller.closeMenu(this)
        eventBus.post(scope, ZmFeatureDisplayEvent.Gallery(ZmFeatureDisplayEvent.Action.SHOW))
    }

    /**
     * Mirrors onClickGallery: it closes the menu, then posts a Speaker SHOW event.
     */
    private fun onClickSpeaker() {
        Logger2.e(TAG, "onClickSpeaker called")
        controller.closeMenu(this)
        eventBus.post(scope, ZmFeatureDisplayEvent.Speaker(ZmFeatureDisplayEvent.Action.SHOW))
    }

    @Composable
    override fun Content() {
        // remember keeps the layout read on first composition, so a layout change while the menu
        // stays open does not move the tick until Content is composed anew.
        val curLayout = remember { statusQuerier.getCurrentLayout() }

        val style = MenuStyle
        // expanded is fixed at true, so the menu shows whenever Content is composed.
        ZMMenu(
            modifier = Modifier
                .v(style.menuWidth())
                .background(
                    color = style.backgroundColor(),
                    shape = RectangleShape,
                ),
            expanded = true,
            onDismissRequest = { onClickDismiss() },
        ) {
            // A tick marks the layout that is currently active.
            ZMMenuItem(
                onClick = { onClickSpeaker() },
                text = stringResource(R.string.zm_description_menu_layout_mode_speaker_786528),
                leadingIcon = { renderIcon(R.drawable.icon_topbar_layout_speaker) },
                trailingIcon = if (curLayout == IRootPageLayout.Speaker) {
                    { renderIcon(R.drawable.icon_tick) }
                } else {
                    null
                }
            )

            // If curLayout is neither Speaker nor Gallery, neither entry gets a tick.
            ZMMenuItem(
                onClick = { onClickGallery() },
                text = stringResource(R.string.zm_description_menu_layout_mode_gallery_786528),
                leadingIcon = { renderIcon(R.drawable.icon_topbar_layout_gallery) },
                trailingIcon = if (curLayout == IRootPageLayout.Gallery) {
                    { renderIcon(R.drawable.icon_tick) }
                } else {
                    null
                }
            )
        }
    }

    /**
     * Draws every leading icon and tick at the same 16.dp size from a vector resource id.
     */
    @Composable
    private fun renderIcon(iconId: Int) {
        Icon(
            modifier = Modifier.q(16.dp),
            imageVector = ImageVector.vectorResource(id = iconId),
            contentDescription = "",
        )
    }
}
