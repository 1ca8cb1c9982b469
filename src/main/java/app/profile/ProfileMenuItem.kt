/*
 * Lists the profile menu entries, pairing each one with a drawable icon id and a string resource
 * id for its label.
 */
package app.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prinelix.android.R

enum class ProfileMenuItem(@DrawableRes val iconRes: Int, @StringRes val nameRes: Int) {
    ACCOUNT(R.drawable.ic_settings, R.string.profile_menu_account),
    /**
     * LANGUAGE stores 0 in place of a string resource id, so code reading nameRes gets no label id
     * for this entry.
     */
    LANGUAGE(R.drawable.ic_language, 0),
    CARE(R.drawable.ic_customer_care, R.string.profile_menu_customer_care),
    TERMS_OF_USE(R.drawable.ic_terms_of_use, R.string.profile_menu_terms),
    PRIVACY_POLICY(R.drawable.ic_privacy_policy, R.string.profile_menu_privacy_policy),
    PURCHASES(R.drawable.ic_cart, R.string.profile_menu_purchases)
}
