/*
 * Starts runWhileCreated each time the activity reaches CREATED and cancels it when the activity
 * drops below that state.
 */
package us.zoom.meeting.inperson.page

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun ZmPersonalMeetingPage.repeatWhileCreated(
    activity: FragmentActivity,
) = activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
    runWhileCreated(activity)
}
