/*
 * Stand-in for the reCAPTCHA client library (com.google.android.recaptcha), which no package
 * registry serves. It holds only what the app names.
 */
package com.google.android.recaptcha

interface RecaptchaClient {
    /** A token for the action, for the app's server to verify; timeout is in milliseconds. */
    suspend fun execute(recaptchaAction: RecaptchaAction, timeout: Long = 10_000L): Result<String>
}
