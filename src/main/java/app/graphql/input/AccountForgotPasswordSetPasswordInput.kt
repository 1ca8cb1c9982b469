package app.graphql.input

import g5.i_2
import g5.j_2

// i_2(null, false) is an undefined value; undefined fields are not written.
data class AccountForgotPasswordSetPasswordInput(
        val verificationToken: String,
        val password: String,
        val pushNotificationKey: i_2<String> = i_2(null, false),
        val devicePlatform: i_2<String> = i_2(null, false),
        val deviceOs: i_2<String> = i_2(null, false),
        val clientAppVersion: i_2<String> = i_2(null, false)
) : j_2 {
    /**
     * verificationToken and password are required with no default; the four optional fields start
     * undefined and are listed here too.
     */
    override fun toString() = "AccountForgotPasswordSetPasswordInput(verificationToken=$verificationToken, password=$password, pushNotificationKey=$pushNotificationKey, devicePlatform=$devicePlatform, deviceOs=$deviceOs, clientAppVersion=$clientAppVersion)"
}
