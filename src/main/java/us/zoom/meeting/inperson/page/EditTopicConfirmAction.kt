/*
 * Saves the edited topic through the controller only when getTopic returns a non-empty value, then
 * always dismisses, so an empty topic is dropped.
 */
package us.zoom.meeting.inperson.page

import androidx.compose.runtime.MutableState

private class EditTopicConfirmAction(
    private val page: ZmPersonalMeetingPage,
    private val name: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        // Update Topic
        if (ZmPersonalMeetingPage.getTopic(name).isNotEmpty()) {
            page.controller.updateTopic(name.value)
        }
        page.controller.dismiss()
    }
}
