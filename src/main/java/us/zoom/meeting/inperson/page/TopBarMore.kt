/*
 * A callback that, when invoked, passes the receiver page to ZmPersonalMeetingPage.invokeOnMore.
 */
package us.zoom.meeting.inperson.page

internal class TopBarMore internal constructor(private val receiver:
        ZmPersonalMeetingPage) : Function0<Unit> {
    override operator fun invoke() {
        ZmPersonalMeetingPage.invokeOnMore(receiver)
    }
}
