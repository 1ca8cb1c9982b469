/*
 * Navigation arguments for the reset-password screen: country code, phone number and verification
 * token, each defaulting to an empty string. equals, hashCode and toString use all three, and
 * fromBundle rebuilds the arguments from a Bundle, rejecting a null value stored under a present
 * key.
 */
package app.resetpassword

import android.os.Bundle
import androidx.navigation.NavArgs

class ResetPasswordFragmentArgs(
    val phoneCountryCode: String = "",
    val phoneNumber: String = "",
    val verificationToken: String = ""
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResetPasswordFragmentArgs) return false
        if (phoneCountryCode != other.phoneCountryCode) return false
        if (phoneNumber != other.phoneNumber) return false
        if (verificationToken != other.verificationToken) return false
        return true
    }

    /**
     * Combines the three hashes with a multiplier of 31 in declaration order, so arguments that
     * are equal by equals give equal hashes.
     */
    override fun hashCode(): Int {
        var result = phoneCountryCode.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + verificationToken.hashCode()
        return result
    }

    override fun toString(): String =
        "ResetPasswordFragmentArgs(" +
                "phoneCountryCode=$phoneCountryCode, " +
                "phoneNumber=$phoneNumber, " +
                "verificationToken=$verificationToken)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            // Sets the class loader before any read, so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(ResetPasswordFragmentArgs::class.java.classLoader)
            val phoneCountryCode: String
            // A missing key gives an empty string but a key present with null throws
            // IllegalArgumentException; a Bundle holding only phoneNumber yields an empty country
            // code and an empty token.
            phoneCountryCode = if (bundle.containsKey("phoneCountryCode")) {
                bundle.getString("phoneCountryCode")
                    ?: throw IllegalArgumentException("Argument \"phoneCountryCode\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val phoneNumber: String
            phoneNumber = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber")
                    ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val verificationToken: String
            // The same rule holds for the token, so a Bundle with none of the three keys gives
            // three empty strings.
            verificationToken = if (bundle.containsKey("verificationToken")) {
                bundle.getString("verificationToken")
                    ?: throw IllegalArgumentException("Argument \"verificationToken\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            return ResetPasswordFragmentArgs(
                phoneCountryCode = phoneCountryCode,
                phoneNumber = phoneNumber,
                verificationToken = verificationToken
            )
        }
    }
}
