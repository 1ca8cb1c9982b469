package com.prinelix.android.ui.screens.course.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.ui.screens.course.presentation.CourseViewModelEntryPoint
import dagger.hilt.android.EntryPointAccessors
import com.prinelix.android.launchUntil
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The course page as the course screen loads it: the course (CourseItemQuery) through the course
 * interactor, then its term (TermQuery) through the term interactor, both from the app's DI graph.
 */
@RunWith(RobolectricTestRunner::class)
class CoursePageThroughInteractorsTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun courseAndItsTermAreReadFromTheServer() = runBlocking { withTimeout(60_000) {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000011")
        launchUntil { it.isNotEmpty() } // the main screen sets up the shared cache the interactors wait for
        val di = EntryPointAccessors.fromApplication(app, CourseViewModelEntryPoint::class.java)

        val course = di.getCourseInteractor().getData("co1", true, server.failed)!!
        assertEquals("Mathematics", course.name)
        assertEquals(listOf("t1"), course.terms?.map { it.id })
        assertEquals("t1", course.defaultTermId)
        assertEquals("l1", course.freeLesson?.lessonId) // the free preview lesson of the default term

        val term = di.getTermInteractor().getTerm(course.defaultTermId!!, true, server.failed)!!
        val chapter = term.chapters.single()
        assertEquals("Numbers", chapter.name)
        val lessons = chapter.lessons!!
        assertEquals(listOf("l1" to "Fractions", "l2" to "Decimals"), lessons.map { it.lessonId to it.lessonName })
        assertEquals(listOf(true, false), lessons.map { it.free }) // only the first lesson is free
        assertEquals(listOf(1, 1), lessons.map { it.materialCounts?.quizzes })
        // a term already loaded is served from the cache the course screen shares
        assertEquals(term, di.getTermInteractor().getTerm("t1", false, server.failed))
    } }
}
