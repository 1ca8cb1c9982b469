/*
 * Navigation arguments carrying the phone country code and number into the reset-password
 * verification screen. fromBundle uses an empty string when a key is absent. It throws
 * IllegalArgumentException when a key is present but holds null.
 */
package app.resetpassword2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordVerificationFragmentArgs(
    val phoneCountryCode: String = "",
    val phoneNumber: String = ""
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordVerificationFragmentArgs {

            // The class loader is set before reading so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = ResetPasswordVerificationFragmentArgs::class.java.classLoader

            return ResetPasswordVerificationFragmentArgs(
                if (bundle.containsKey("phoneCountryCode")) {
                    bundle.getString("phoneCountryCode") ?: throw IllegalArgumentException("Argument \"phoneCountryCode\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("phoneNumber")) {
                    bundle.getString("phoneNumber") ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
