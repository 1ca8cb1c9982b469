/*
 * A test user record, plus the lazily parsed list of test users from the build config.
 */
package com.prinelix.android.ui.controllers.autoLogin.domain.dto

import com.prinelix.android.BuildConfig

data class TestUser(
    val name: String,
    val phoneCode: String,
    val phone: String,
    val authentication: Authentication.OTP = Authentication.defaultOtp,
) {

    companion object {
        /**
         * Parses comma-separated name:phoneCode:phone entries, and each entry needs at least three
         * fields. For example, "a:b:c" gives name a, phoneCode b and phone c, while "a::c" is
         * dropped by the filter for its empty field.
         */
        val testUsers by lazy {
            ArrayList(
                BuildConfig.TEST_USERS.split(",").map {
                    val data = it.split(":")
                    TestUser(
                        name = data[0],
                        phoneCode = data.getOrElse(1) { "" },
                        phone = data.getOrElse(2) { "" },
                    )
                }.filter { user ->
                    user.name.isNotEmpty() &&
                            user.phone.isNotEmpty() &&
                            user.phoneCode.isNotEmpty()
                }
            )
        }
    }
}
