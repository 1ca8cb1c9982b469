/*
 * Stand-in for the reCAPTCHA client library (com.google.android.recaptcha), which no package
 * registry serves. It holds only what the app names.
 *
 * The client gathers no signals and asks no service: each execute hands out a fresh opaque token,
 * as a real client would send one with the request. The token carries no verdict; whether the
 * request passes is for the server that receives it to decide.
 */
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    /** A client for the site key. */
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient =
        object : RecaptchaClient {
            override suspend fun execute(recaptchaAction: RecaptchaAction, timeout: Long): Result<String> =
                Result.success(UUID.randomUUID().toString())
        }
}
