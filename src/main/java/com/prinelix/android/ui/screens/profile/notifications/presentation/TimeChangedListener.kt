/*
 * Adapts the platform time picker callback into a NotificationsUIEvent.TimeChanged and passes it
 * to the supplied callback, so the screen only deals with its own event type.
 */
package com.prinelix.android.ui.screens.profile.notifications.presentation

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.prinelix.android.ui.screens.profile.notifications.domain.entity.NotificationsUIEvent
import java.time.LocalTime

public class TimeChangedListener(
  private val callback: (NotificationsUIEvent.TimeChanged) -> Unit
) : TimePickerDialog.OnTimeSetListener {
  override fun onTimeSet(picker: TimePicker?, hour: Int, minute: Int) {
    // LocalTime.of rejects hours outside 0–23 and minutes outside 0–59; for example, hour 7 and
    // minute 30 become 07:30.
    val time = LocalTime.of(hour, minute)
    val event = NotificationsUIEvent.TimeChanged(time)
    callback(event)
  }
}
