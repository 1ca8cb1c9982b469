/*
 * Pairs each account settings section with a drawable resource for its icon and a string resource
 * for its label, both given as resource ids.
 */
package app.account3

import com.prinelix.android.R

enum class AccountSection(val iconRes: Int, val nameRes: Int) {
    PROFILE(iconRes = R.drawable.ic_profile, nameRes = R.string.account_settings_profile_text),
    PASSWORD(iconRes = R.drawable.ic_lock, nameRes = R.string.account_settings_password_text),
    EMAIL(iconRes = R.drawable.ic_email, nameRes = R.string.account_settings_email_text),
    PHONE(iconRes = R.drawable.ic_phone, nameRes = R.string.account_settings_phone_text)
}
