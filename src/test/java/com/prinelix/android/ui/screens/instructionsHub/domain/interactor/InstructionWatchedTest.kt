/*
 * Checks that marking one instruction as read changes only that instruction's status in the hub
 * list. The list interactor is built by hand on a repository tied to the app. The
 * single-instruction and mark-as-read interactors come from the Hilt entry point. The same list
 * call is made before and after marking, so the second call must see the change that markAsRead
 * made on the server.
 */
package com.prinelix.android.ui.screens.instructionsHub.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.InstructionStatus
import com.prinelix.android.repository.InstructionsRepository
import com.prinelix.android.ui.screens.instruction.presentation.BaseInstructionViewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Instructions hub: the list of instructions (InstructionsListQuery), one opened with its steps
 * (InstructionByIdQuery) and marked as read (MarkInstructionAsReadMutation); the list then shows it
 * watched and the other still new.
 */
@RunWith(RobolectricTestRunner::class)
class InstructionWatchedTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun anOpenedInstructionIsListedAsWatched() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000026")
        val hub = InstructionsListInteractor(InstructionsRepository(app))
        val di = EntryPointAccessors.fromApplication(app, BaseInstructionViewModel.InstructionViewModelEntryPoint::class.java)

        val list = hub.getInstructionsList()!!
        assertEquals(listOf("fh1" to "Bookmarks", "fh2" to "Memo cards"), list.map { it.id to it.title })
        assertEquals(listOf(InstructionStatus.NEW, InstructionStatus.NEW), list.map { it.status })

        // server.failed is passed as the failure argument. The !! fails the test with an exception
        // if no instruction comes back.
        val one = di.instructionInteractor.getInstruction("fh1", server.failed)!!
        assertEquals(listOf("Pause the video", "Tap the bookmark button"), one.steps)
        di.markAsReadInteractor.markAsRead("fh1")

        // A fresh list call is needed because the earlier list value was read before the mark. fh1
        // turns WATCHED while fh2 stays NEW, which shows the mark touched one entry only.
        assertEquals(listOf(InstructionStatus.WATCHED, InstructionStatus.NEW), hub.getInstructionsList()!!.map { it.status })
    }
}
