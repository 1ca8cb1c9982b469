/*
 * Stand-in for the reCAPTCHA client library (com.google.android.recaptcha), which no package
 * registry serves. It holds only what the app names.
 */
package com.google.android.recaptcha

/** The user action a token is asked for, sent as its action name. */
class RecaptchaAction private constructor(val action: String) {
    companion object {
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}
