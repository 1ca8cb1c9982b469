/*
 * Input for submitting a phone number. phone is required and isParent defaults to absent, while
 * the other Optional fields must be passed explicitly.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class AccountEnterSubmitPhoneInput(
    val deeplinkToken: Optional<String?> = Optional.Absent,
    val isParent: Optional<Boolean?> = Optional.Absent,
    val phone: PhoneInput,
    val pushNotificationKey: Optional<String?> = Optional.Absent,
    val recaptcha: Optional<RecaptchaInput?> = Optional.Absent
)
