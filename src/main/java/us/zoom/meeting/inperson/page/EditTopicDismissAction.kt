/*
 * Closes the topic editor by dismissing the page's controller, without saving anything.
 */
package us.zoom.meeting.inperson.page

private class EditTopicDismissAction(
    private val page: ZmPersonalMeetingPage,
) : () -> Unit {

    override fun invoke() {
        page.controller.dismiss()
    }
}
