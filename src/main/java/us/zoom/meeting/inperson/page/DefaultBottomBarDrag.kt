/*
 * A Function0 callback that, when invoked, passes the receiver page to the page's secondary
 * action.
 */
package us.zoom.meeting.inperson.page

internal class DefaultBottomBarDrag internal constructor(private val receiver:
        ZmPersonalMeetingPage) : Function0<Unit> {
    override operator fun invoke() {
        ZmPersonalMeetingPage.invokeOnSecondaryAction(receiver)
    }
}
