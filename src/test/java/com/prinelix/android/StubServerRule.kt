package com.prinelix.android

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.di.modules.NetworkModule
import com.prinelix.android.repository.otp.EnterVerificationRepository
import com.prinelix.android.repository.otp.SubmitPhoneRepository
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.interactor.SubmitPhoneInteractor
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.interactor.EnterVerificationInteractor
import com.prinelix.stub.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * The stand-in server from stubs/ on this machine for one test, with the app's server and event
 * tracker addresses pointed at it; signIn goes through the app's own phone sign-in interactors.
 */
class StubServerRule : ExternalResource() {
    private val serverLog = ByteArrayOutputStream()
    private val stdout = System.out
    private lateinit var server: StubServer

    /** Fails the test on any network error the app's interactors report. */
    val failed = object : ISimpleNetworkErrorResponse {
        override suspend fun onNetworkError(error: ApiError?): Boolean = throw AssertionError("request failed: $error")
    }

    override fun before() {
        System.setOut(PrintStream(serverLog, true)) // the stand-in prints the code it issues
        server = StubServer.start(0, 0) // ports picked when bound
        System.setProperty(NetworkModule.GRAPH_QL_URL_PROPERTY, "http://127.0.0.1:${server.port()}/backend/graphqlv2")
        System.setProperty(NetworkModule.TRACKING_URL_PROPERTY, "http://127.0.0.1:${server.port()}/track/")
    }

    override fun after() {
        server.stop()
        System.setOut(stdout)
        System.clearProperty(NetworkModule.GRAPH_QL_URL_PROPERTY)
        System.clearProperty(NetworkModule.TRACKING_URL_PROPERTY)
    }

    /** Phone sign-in; the session cookie lands in the app's cookie store. */
    fun signIn(app: UULAApp, number: String) = runBlocking {
        val verification = SubmitPhoneInteractor(SubmitPhoneRepository(app)).submitPhone("962", number, null, failed)!!.verification
        EnterVerificationInteractor(EnterVerificationRepository(app)).enterByPhone(verification.token, code(), null, 128)
    }

    /** Marks the student (the stand-in's user id, e.g. st202) subscribed to every course: only tests do; everybody else stays unpaid. */
    fun subscribe(userId: String) = server.subscribed().add(userId)

    /** Holds the stand-in's answers to [operation] back [ms], as a slow network would. */
    fun answerLate(operation: String, ms: Long) { server.lateAnswers()[operation] = ms }

    /** What the stand-in printed so far: the codes it issued and the events it received under /track/. */
    fun output(): String = serverLog.toString()

    /** The last sign-in code the stand-in issued (it prints each one). */
    fun code(): String = Regex("code for \\+\\d+: (\\d{4})").findAll(serverLog.toString()).last().groupValues[1]
}
