package app.graphql.input

import app.query.f_2
import app.query.g_2

class AccountForgotPasswordSubmitPhoneInputAdapter(
        val input: AccountForgotPasswordSubmitPhoneInput
) : f_2 {
    override fun a(writer: g_2) {

        (this.input.phone.createWriter()).let {
            // phone is a nested PhoneInput, written through the writer that createWriter returns.
            writer.d("phone", it)
        }

    }
}
