package app.graphql.input

import g5.j_2

/**
 * phone is required; it has no default and no undefined state.
 */
data class AccountForgotPasswordSubmitPhoneInput(val phone: PhoneInput) : j_2 {
    override fun toString() = "AccountForgotPasswordSubmitPhoneInput(phone=$phone)"
}
