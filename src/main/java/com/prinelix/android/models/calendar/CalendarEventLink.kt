/*
 * Parcelable link attached to a calendar event: a URL and its display text.
 */
package com.prinelix.android.models.calendar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarEventLink(
    val url: String,
    val text: String,
) : Parcelable
