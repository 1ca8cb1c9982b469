/*
 * Input for signing in with a one-time code. The code and token are required, while the device
 * fields may be Optional.Absent, which leaves them out of the request. Only rawUserAgent defaults
 * to absent when omitted.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class AccountEnterByOtpInput(
    val clientAppVersion: Optional<String?>,
    val deviceId: Optional<String?>,
    val deviceOs: Optional<String?>,
    val devicePlatform: Optional<String?>,
    val pushNotificationKey: Optional<String?>,
    val rawUserAgent: Optional<String?> = Optional.Absent,
    val verificationCode: String,
    val verificationToken: String
)
