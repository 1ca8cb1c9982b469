/*
 * Obtains reCAPTCHA tokens through a Recaptcha client that is fetched once for the app's site key
 * and then reused. When the debug switch turns the captcha off, an empty token is returned without
 * asking the client. The switch is kept in the shared preferences.
 */
package com.prinelix.android.ui.controllers.captcha

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.prinelix.android.ui.controllers.captcha.domain.dto.Action
import com.prinelix.android.ui.controllers.common.StatelessController
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class CaptchaController @Inject constructor(
    @ApplicationContext context: Context,
    private val preferences: SharedPreferences,
) : StatelessController(context), ICaptchaController {

    private var client: RecaptchaClient? = null
    private val clientMutex = Mutex()

    override suspend fun getToken(action: Action): String? {
        if (!isCaptchaRequired()) return ""

        // One client serves every action; concurrent first calls wait for the same fetch.
        val recaptchaClient = clientMutex.withLock {
            client ?: Recaptcha.fetchClient(context.applicationContext as Application, SITE_KEY)
                .also { client = it }
        }
        return recaptchaClient.execute(RecaptchaAction.custom(action.value)).getOrThrow()
    }

    override fun isCaptchaRequired(): Boolean =
        preferences.getBoolean(PREF_CAPTCHA_REQUIRED, true)

    override fun setCaptchaRequired(required: Boolean) {
        preferences.edit().putBoolean(PREF_CAPTCHA_REQUIRED, required).apply()
    }

    companion object {
        private const val SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"
        private const val PREF_CAPTCHA_REQUIRED = "PREF_CAPTCHA_REQUIRED"
    }
}
