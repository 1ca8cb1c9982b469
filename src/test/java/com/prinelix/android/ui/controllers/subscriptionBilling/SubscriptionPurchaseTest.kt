/*
 * Drives SubscriptionBillingController's purchase callback directly with purchase records built
 * from JSON, then captures standard output to count the lines the server prints for each purchase
 * it records.
 */
package com.prinelix.android.ui.controllers.subscriptionBilling

import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.utils.GoogleBillingClient
import com.prinelix.android.repository.BillingRepository
import com.prinelix.android.ui.controllers.videoContent.presentation.VideoContentControllerEntryPoint
import com.prinelix.android.ui.screens.subscriptionBilling.domain.interactor.ValidatePurchaseInteractor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * Purchases through the app's SubscriptionBillingController: Play reports purchases, only completed
 * ones go to the server for validation (the stand-in records them and verifies none: unpaid).
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPurchaseTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()
    /**
     * Built lazily, so the Hilt graph and sockets controller are reached only inside the test
     * body, after the server rule has started.
     */
    private val controller by lazy {
        SubscriptionBillingController(
            app, GoogleBillingClient(app), ValidatePurchaseInteractor(BillingRepository(app)),
            EntryPointAccessors.fromApplication(app, VideoContentControllerEntryPoint::class.java).socketsController(),
        )
    }

    /** Play's purchase record; purchaseState 4 is pending, 0 completed. */
    private fun purchase(order: String, state: Int) = Purchase(
        """{"orderId":"$order","productId":"course_math","purchaseState":$state,"purchaseToken":"token-$order","purchaseTime":1}""", "sig",
    )

    @Test
    fun onlyCompletedPurchasesAreSentForValidation() = runBlocking {
        server.signIn(app, "790000006")
        val serverOut = ByteArrayOutputStream()
        val previous = System.out
        System.setOut(PrintStream(serverOut, true)) // the stand-in prints each purchase it records
        try {
            // One pending (4) and one completed (0) purchase go in a single call, and only GPA.2
            // is expected to reach validation.
            controller.onPurchasesUpdated(mutableListOf(purchase("GPA.1", 4), purchase("GPA.2", 0)))
        } finally {
            // Restored in finally, so a failing call does not leave later output captured.
            System.setOut(previous)
        }
        // Only lines tagged [billing] count, so other printed output does not change the tally.
        val recorded = serverOut.toString().lines().filter { it.startsWith("[billing]") }
        assertEquals(1, recorded.size)
        // The single recorded line must end in the unpaid verdict and doubles as the failure
        // message.
        assertTrue(recorded.single(), recorded.single().endsWith("not verified (unpaid)"))
    }

}
