/*
 * A callback that closes the page's menu through the controller when invoked.
 */
package us.zoom.meeting.inperson.page

internal class MainPageAction1 internal constructor(private val page:
        ZmPersonalMeetingPage) : Function0<Unit> {
    override operator fun invoke() {
        page.controller.dismissMenu()
    }
}
