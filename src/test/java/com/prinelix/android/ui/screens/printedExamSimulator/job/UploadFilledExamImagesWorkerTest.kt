/*
 * Runs the upload worker for the printed exam through a test WorkManager against the stub server.
 * One 64-byte page file is written and a one-time request is enqueued with the exam id and that
 * page's URI. The test polls the request until it finishes and checks that the server log shows
 * the page's size. It then reads the exam simulator's landing info and checks that its status is
 * now PROCESSING.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.job

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.lesson.quiz.QuizProgressStatus
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.ExamSimulatorViewModelEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The printed exam's photographed pages: the worker the printed exam screen enqueues (WorkManager
 * builds it through the app's Hilt worker factory) uploads each page to the presigned address and
 * submits them, and the exam simulator's passing then waits for the teacher's correction.
 */
@RunWith(RobolectricTestRunner::class)
class UploadFilledExamImagesWorkerTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun thePagesAreUploadedAndThePassingWaitsForTheCorrection() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        // The test WorkManager must be set up with the app's own configuration before getInstance
        // is called, so the worker is built through the app's factory.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        server.signIn(app, "790000062")
        // The page holds the bytes 0 to 63, so a successful upload reports size=64.
        val page = File(app.cacheDir, "page1.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // IMAGES_URI takes an array of URI strings, one per page; here there is a single file URI.
        val work = OneTimeWorkRequestBuilder<UploadFilledExamImagesWorker>().setInputData(workDataOf(
            UploadFilledExamImagesWorker.EXAM_SIM_ID to "es1",
            UploadFilledExamImagesWorker.IMAGES_URI to arrayOf(Uri.fromFile(page).toString())
        )).build()
        // result.get() blocks until WorkManager has recorded the request.
        WorkManager.getInstance(app).enqueue(work).result.get()
        var state = WorkInfo.State.ENQUEUED
        // Polls up to 100 times, 100 ms apart (about 10 s); on timeout the last state seen fails
        // the assertion below.
        for (i in 0 until 100) {
            state = WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state
            if (state.isFinished) break
            Thread.sleep(100)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // The server's collected output is used as the assertion message, so a failure prints what
        // the server received.
        assertTrue(server.output(), server.output().contains("size=64")) // the page's own size, not 0
        val landing = EntryPointAccessors.fromApplication(app, ExamSimulatorViewModelEntryPoint::class.java).getLandingInteractor()
        // After the upload, getLandingInfo for the same exam id must report PROCESSING; the !!
        // fails the test if no info comes back.
        assertEquals(QuizProgressStatus.PROCESSING, landing.getLandingInfo("es1")!!.progressStatus)
    }
}
