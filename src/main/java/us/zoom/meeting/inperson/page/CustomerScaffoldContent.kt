/*
 * Renders the page's scrollable content list in a scaffold body. It passes the speaker items,
 * scroll state and coroutine scope on to contentList, and sends the list's action callback to the
 * page's primary action.
 */
package us.zoom.meeting.inperson.page

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import us.zoom.meeting.inperson.ui.contentList
import us.zoom.proguard.SpeakerItem

internal class CustomerScaffoldContent internal constructor(private val messages:
        List<SpeakerItem>?,
        private val listState: LazyListState,
        private val coroutineScope: CoroutineScope,
        private val page:
        ZmPersonalMeetingPage,) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Applies the scaffold's inner padding to the list. A null messages list is passed on as
        // is.
        contentList(Modifier.padding(innerPadding), messages, listState, coroutineScope) {
            ZmPersonalMeetingPage.invokeOnPrimaryAction(page)
        }
    }
}
