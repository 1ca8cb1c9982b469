/*
 * Models test-user authentication; only OTP exists, and defaultOtp is one lazily shared instance.
 */
package com.prinelix.android.ui.controllers.autoLogin.domain.dto

sealed interface Authentication {

    data class OTP(
        val code: String = "1234",
    ) : Authentication

    companion object {
        val defaultOtp by lazy {
            OTP()
        }
    }
}
