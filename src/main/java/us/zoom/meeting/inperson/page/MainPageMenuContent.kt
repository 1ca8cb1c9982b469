/*
 * Composable menu body with one item that has a localized label; tapping it calls the page
 * controller's editTitle.
 */
package us.zoom.meeting.inperson.page

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import us.zoom.prism.compose.widgets.menu.ZMPrismMenuItem
import us.zoom.videomeetings.R

internal class MainPageMenuContent internal constructor(private val page:
        ZmPersonalMeetingPage) {
    @Composable
    operator fun invoke(zmMenu: ColumnScope) {
        // stringResource is resolved during composition, so the label follows the current locale.
        val menuText = stringResource(id = R.string.zm_f2f_meeting_edit_title_801548)
        ZMPrismMenuItem(menuText = menuText, onClick = { page.controller.editTitle() }, icon = editIcon)
    }
}
