/*
 * A callback that, when invoked, passes the receiver page to
 * ZmPersonalMeetingPage.invokeAttachMeeting.
 */
package us.zoom.meeting.inperson.page

internal class TopBarBack internal constructor(private val receiver:
        ZmPersonalMeetingPage) : Function0<Unit> {
    override operator fun invoke() {
        ZmPersonalMeetingPage.invokeAttachMeeting(receiver)
    }
}
