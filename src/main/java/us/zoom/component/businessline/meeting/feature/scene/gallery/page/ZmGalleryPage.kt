/*
 * Shows a paged gallery in Compose. It collects the controller's current page, page count and item
 * list as lifecycle-aware state, then lays them out in a row: the gallery view sits between
 * optional previous and next buttons. Button clicks and gallery selections go back to the
 * controller, whose flows then drive recomposition.
 */
package us.zoom.component.businessline.meeting.feature.scene.gallery.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.feature.scene.gallery.ui.TurnPageButton
import us.zoom.component.businessline.meeting.feature.scene.gallery.ui.ZmGalleryView
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.GalleryPageController
import us.zoom.proguard.PageHost
import us.zoom.videomeetings.R

class ZmGalleryPage(
    private val controller: GalleryPageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmGalleryPage"
    }

    @Composable
    override fun MainPage() {
        // The base page content is composed before the early return below, so it still appears
        // when the gallery has nothing to show.
        super.MainPage()
        val currentPage by controller.currentPageFlow().collectAsStateWithLifecycle()
        val pageCount by controller.pageCountFlow().collectAsStateWithLifecycle()
        val items by controller.itemsFlow().collectAsStateWithLifecycle()
        // No gallery row is drawn while the page index is negative or the item list is empty; a
        // currentPage of -1 returns here.
        if (currentPage < 0 || items.size <= 0) {
            return
        }
        Row(
            Modifier.fillMaxSize(),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // One-based page label shown on both turn buttons, e.g. "1/3"
            val page = "${currentPage + 1}/$pageCount"
            // Turn buttons appear only with two or more pages. The previous button's flag is true
            // only after the first page, so page 0 passes false.
            if (pageCount > 1) {
                TurnPageButton(
                    (currentPage > 0),
                    R.string.zm_ax_polling_btn_prev_307501,
                    R.drawable.icon_gallery_turn_left,
                    page
                ) {
                    controller.turnToPreviousPage()
                }
            }
            Spacer(Modifier.width(4.dp))
            // weight(1f) lets the gallery take whatever width remains after the buttons and the
            // 4dp spacers.
            ZmGalleryView(
                Modifier.fillMaxSize().weight(1f),
                currentPage, items
            ) {
                // Forwards the value that ZmGalleryView hands back to the controller.
                controller.selectPage(it)
            }
            Spacer(Modifier.width(4.dp))
            if (pageCount > 1) {
                // This flag is true only before the last page. With 3 pages, currentPage 2 gives 2
                // < 2, which is false.
                TurnPageButton(
                    (currentPage < pageCount - 1),
                    R.string.zm_ax_polling_btn_next_307501,
                    R.drawable.icon_gallery_turn_right,
                    page
                ) {
                    controller.turnToNextPage()
                }
            }
        }
    }
}
