package com.prinelix.android.ui.screens.studyGuides.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.ui.screens.studyGuides.presentation.StudyGuidesViewModelEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/**
 * A term's study guides as the study guides screen loads them (StudyGuidesQuery): the free guide
 * carries the address of its file, which the server hands out; the paid one has none.
 */
@RunWith(RobolectricTestRunner::class)
class StudyGuidesOfTermTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun theFreeGuideOpensItsFile() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000041")
        val guides = EntryPointAccessors.fromApplication(app, StudyGuidesViewModelEntryPoint::class.java)
            .getStudyGuidesInteractor().getStudyGuides("t1", server.failed)!!
        assertEquals(listOf("sgd1" to true, "sgd2" to false), guides.map { it.id to it.canAccess })
        assertEquals("%PDF", URL(guides[0].urlAuthorized).readBytes().decodeToString(0, 4))
        assertNull(guides[1].urlAuthorized)
    }
}
