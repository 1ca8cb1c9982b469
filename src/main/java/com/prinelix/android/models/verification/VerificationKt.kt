/*
 * Converts the GraphQL Verification fragment into the domain Verification by mapping each GraphQL
 * enum onto the domain enum of the same name. The Gql aliases keep the two sets of types apart.
 */
package com.prinelix.android.models.verification

import com.prinelix.android.graphQL.fragment.Verification as VerificationFragment
import com.prinelix.android.graphQL.type.VerificationKind as GqlVerificationKind
import com.prinelix.android.graphQL.type.VerificationLoginType as GqlVerificationLoginType
import com.prinelix.android.graphQL.type.VerificationStatus as GqlVerificationStatus

fun VerificationFragment.fromGraphQl(): Verification {
    // This when has no else branch, so it must list every GraphQL kind, and a newly added constant
    // stops compilation until it is mapped here.
    val kind = when (this.kind) {
        GqlVerificationKind.REGISTRATION -> VerificationKind.REGISTRATION
        GqlVerificationKind.LOGIN_CHANGE -> VerificationKind.LOGIN_CHANGE
        GqlVerificationKind.SIGN_IN -> VerificationKind.SIGN_IN
        GqlVerificationKind.UNKNOWN__ -> VerificationKind.UNKNOWN__
    }
    // A missing phone yields a null VerificationPhone. Otherwise countryCode is turned into text
    // with toString, and number passes through unchanged.
    val phone = this.phone?.let { phone ->
        VerificationPhone(phone.countryCode.toString(), phone.number)
    }
    val loginType = when(this.loginType) {
        GqlVerificationLoginType.PHONE -> VerificationLoginType.PHONE
        else -> VerificationLoginType.UNKNOWN__
    }
    // Any status not listed falls to UNKNOWN__, so the returned status is never null. For example,
    // RESEND_CODE_LINK maps to RESEND_CODE_LINK.
    val status = when(this.status) {
        GqlVerificationStatus.RESEND_CODE_TIMER -> VerificationStatus.RESEND_CODE_TIMER
        GqlVerificationStatus.RESEND_CODE_LINK -> VerificationStatus.RESEND_CODE_LINK
        GqlVerificationStatus.TROUBLE_REQUEST_SUPPORT -> VerificationStatus.TROUBLE_REQUEST_SUPPORT
        GqlVerificationStatus.REQUEST_SUPPORT_TIMER -> VerificationStatus.REQUEST_SUPPORT_TIMER
        GqlVerificationStatus.REQUEST_SUPPORT_LINK -> VerificationStatus.REQUEST_SUPPORT_LINK
        GqlVerificationStatus.SUPPORT_REQUEST_SENT -> VerificationStatus.SUPPORT_REQUEST_SENT
        else -> VerificationStatus.UNKNOWN__
    }

    return Verification(this.delay, kind, this.token, phone, loginType, status)
}
