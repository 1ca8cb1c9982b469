package com.prinelix.android.di.modules

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.api.Optional
import com.prinelix.android.StubServerRule
import com.prinelix.android.api.AuthInterceptor
import com.prinelix.android.arch.presentation.AppLocalePreferences
import com.prinelix.android.controller.featureController.FeatureController
import com.prinelix.android.graphQL.CurrentUserQuery
import com.prinelix.android.graphQL.EnterByPhoneMutation
import com.prinelix.android.graphQL.SubmitPhoneMutation
import com.prinelix.android.graphQL.type.AccountEnterByOtpInput
import com.prinelix.android.graphQL.type.AccountEnterSubmitPhoneInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.PhoneInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sign-in by phone code: the Apollo client that NetworkModule builds (ApolloBuilder, AuthInterceptor,
 * the cookie store) sends the app's own operations to the stand-in server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // builds its own pieces; the app's DI graph is not needed
class SignInThroughNetworkModuleTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @get:Rule
    val server = StubServerRule()

    @Test
    fun phoneCodeSignsInAndTheSessionCookieCarriesTheCurrentUser() = runBlocking {
        val module = NetworkModule()
        // This same store is handed to the cookie manager below, so hasCookies reflects exactly
        // what the client stored.
        val cookieStore = module.provideUULACookieStore(context)
        val features = FeatureController(context.getSharedPreferences("features", Context.MODE_PRIVATE))
        val client = module.provideApolloClientWithPostPersistedQueries(
            module.provideUULACookieManager(cookieStore),
            AuthInterceptor(AppLocalePreferences(context), features, context),
            features,
        )

        val verification = client.mutation(
            SubmitPhoneMutation(AccountEnterSubmitPhoneInput(phone = PhoneInput("962", "790000001")))
        ).execute().dataOrThrow().account.enter.submitPhone!!.onAccountEnterSubmitPhoneSuccess!!.verification.verification
        val code = server.code()

        fun enter(withCode: String) = EnterByPhoneMutation(
            AccountEnterByOtpInput(
                clientAppVersion = Optional.Absent, deviceId = Optional.Absent, deviceOs = Optional.present("android"),
                devicePlatform = Optional.Absent, pushNotificationKey = Optional.Absent,
                verificationCode = withCode, verificationToken = verification.token,
            ),
            OptimizedImageSize._128, 2,
        )
        // The wrong code only has to differ from the issued one: "0000", or "1111" when the issued
        // code is itself "0000"; an issued 4821, for example, gets "0000".
        val refused = client.mutation(enter(if (code == "0000") "1111" else "0000")).execute().dataOrThrow().account.enter.byOtp!!
        assertNotNull(refused.onEnterByOtpProblem)
        // A refused code must leave no session cookie behind.
        assertFalse(cookieStore.hasCookies())

        val accepted = client.mutation(enter(code)).execute().dataOrThrow().account.enter.byOtp!!
        assertNotNull(accepted.onAccountEnterByOtpSuccess)
        assertTrue(cookieStore.hasCookies())

        // Uses the same image size and count as enter, and succeeds only if the client sends the
        // cookies stored by the accepted sign-in.
        val user = client.query(CurrentUserQuery(OptimizedImageSize._128, 2)).execute().dataOrThrow().account.currentUser
        assertNotNull(user)
        assertEquals("CurrentUser", user!!.__typename)
    }
}
