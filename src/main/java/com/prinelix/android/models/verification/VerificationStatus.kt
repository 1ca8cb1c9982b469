/*
 * @Keep preserves these status constants from shrinking. UNKNOWN__ receives every GraphQL status
 * that the mapper does not list.
 */
package com.prinelix.android.models.verification

import androidx.annotation.Keep

@Keep
enum class VerificationStatus { RESEND_CODE_TIMER, RESEND_CODE_LINK, TROUBLE_REQUEST_SUPPORT, REQUEST_SUPPORT_TIMER, REQUEST_SUPPORT_LINK, SUPPORT_REQUEST_SENT, UNKNOWN__ }
