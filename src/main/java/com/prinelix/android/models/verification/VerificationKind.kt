/*
 * @Keep preserves these verification kind constants from shrinking and renaming.
 */
package com.prinelix.android.models.verification

import androidx.annotation.Keep

@Keep
enum class VerificationKind { REGISTRATION, LOGIN_CHANGE, SIGN_IN, UNKNOWN__ }
