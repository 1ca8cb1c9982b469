/*
 * A do-nothing callback for topic-editor slots that need a handler.
 */
package us.zoom.meeting.inperson.page

private object EditTopicNoopAction : () -> Unit {

    override fun invoke() {}
}
