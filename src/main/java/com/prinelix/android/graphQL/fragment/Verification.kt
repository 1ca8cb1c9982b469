/*
 * Verification fragment data. phone is the only nullable field, and its countryCode is typed Any,
 * so callers must check the runtime type before using it.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.VerificationKind
import com.prinelix.android.graphQL.type.VerificationLoginType
import com.prinelix.android.graphQL.type.VerificationStatus

data class Verification(
    val delay: Int,
    val kind: VerificationKind,
    val token: String,
    val phone: Phone?,
    val loginType: VerificationLoginType,
    val status: VerificationStatus
): Fragment.Data {

    data class Phone(
        val countryCode: Any,
        val number: String
    )
}
