/*
 * Stand-in for the reCAPTCHA client library (com.google.android.recaptcha), which no package
 * registry serves. It holds only what the app names.
 */
package com.google.android.recaptcha

/** A failure of the reCAPTCHA client; the app files it as ApiErrorType.RECAPTCHA_ERROR. */
class RecaptchaException(message: String? = null) : Exception(message)
