/*
 * A shared do-nothing callback for any slot that needs a () -> Unit handler.
 */
package us.zoom.meeting.inperson.page

private object LoadingNoopAction : () -> Unit {

    override fun invoke() {}
}
