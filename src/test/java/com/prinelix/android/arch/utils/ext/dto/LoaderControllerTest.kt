/*
 * Checks that LoaderController counts overlapping show and hide calls. After two shows and one
 * hide, advancing the test clock 400 ms, past the 300 ms delay, turns loadingState on because one
 * request is still open. The second hide then turns it off at once, with no time advanced.
 */
package com.prinelix.android.arch.utils.ext.dto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The screens' loader: overlapping requests show it once their work outlasts the delay. */
@OptIn(ExperimentalCoroutinesApi::class)
class LoaderControllerTest {
    private val dispatcher = StandardTestDispatcher()

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun loaderShowsWhileOneOfTwoRequestsIsStillOutstanding() {
        // Main is set to the same dispatcher the controller's TestScope runs on, so advanceTimeBy
        // drives both; tearDown restores Main after each test.
        Dispatchers.setMain(dispatcher)
        val loader = LoaderController(scope = TestScope(dispatcher), delayMillis = 300)

        loader.show()
        loader.show()
        loader.hide(false)
        dispatcher.scheduler.advanceTimeBy(400)
        assertTrue(loader.loadingState.value)

        loader.hide(false)
        assertFalse(loader.loadingState.value)
    }
}
