/*
 * Navigation arguments for the code-entry screen, read from a Bundle by fromBundle. Each string
 * key that is absent becomes "", and each string key that is present but null throws
 * IllegalArgumentException. The Int and Boolean keys fall back to 0 and false when absent. For
 * example, a bundle holding only phoneNumber "123" yields args with that number and every other
 * field at its default.
 */
package app.verification4

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnterVerificationFragmentArgs(
    val phoneCountryCode: String = "",
    val phoneNumber: String = "",
    val verificationStatus: String = "",
    val verificationDelay: Int = 0,
    val token: String = "",
    val userHasPassword: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterVerificationFragmentArgs {
            // Sets the bundle's class loader to this class's loader, which the bundle then uses
            // when it unparcels values.
            bundle.classLoader = EnterVerificationFragmentArgs::class.java.classLoader
            return EnterVerificationFragmentArgs(
                if (bundle.containsKey("phoneCountryCode")) {
                    bundle.getString("phoneCountryCode")
                        ?: throw IllegalArgumentException("Argument \"phoneCountryCode\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("phoneNumber")) {
                    bundle.getString("phoneNumber")
                        ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }, if (bundle.containsKey("verificationStatus")) {
                    bundle.getString("verificationStatus")
                        ?: throw IllegalArgumentException("Argument \"verificationStatus\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }, if (bundle.containsKey("verificationDelay")) {
                    // getInt returns 0 when the stored value is not an Int, which gives the same
                    // result as a missing key.
                    bundle.getInt("verificationDelay")
                } else {
                    0
                }, if (bundle.containsKey("token")) {
                    bundle.getString("token")
                        ?: throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }, if (bundle.containsKey("userHasPassword")) {
                    bundle.getBoolean("userHasPassword")
                } else {
                    false
                }
            )
        }
    }

}
