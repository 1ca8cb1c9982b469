package com.prinelix.android.ui.controllers.calendar.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.ui.controllers.calendar.presentation.CalendarController
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Calendar: the month's events in full (CalendarFullyQuery) and the next month's in short
 * (CalendarShortlyQuery) through the calendar controller's interactors; each range holds only the
 * events that start inside it, with their kind, course and start time.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarEventsInRangeTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun eventsOfTheAskedRangeAreRead() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000019")
        val di = EntryPointAccessors.fromApplication(app, CalendarController.CalendarControllerEntryPoint::class.java)
        val december = LocalDateTime.of(2026, 12, 1, 0, 0)

        // ev4 is live from the server's start on, in whatever month that is
        val full = di.fullyEventsInteractor().getFullyEvents(december, december.plusMonths(1))!!.filter { it.id != "ev4" }
        assertEquals(listOf("ev1", "ev2"), full.map { it.id })
        assertEquals(listOf(CalendarEventKind.LIVE, CalendarEventKind.TEST), full.map { it.eventType })
        assertEquals("Fractions live class", full[0].title)
        assertEquals("co1", full[0].course?.id)
        assertEquals("stream-1", full[0].streamId)
        val start = OffsetDateTime.parse("2026-12-20T16:00:00Z").atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        assertEquals(start, full[0].startAt)

        val short = di.shortlyEventsInteractor().getShortEvents(december.plusMonths(1), december.plusMonths(2))!!
        assertEquals(listOf("ev3" to "Physics"), short.map { it.id to it.course?.name })
    }
}
