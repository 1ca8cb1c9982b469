package app.graphql.input

import g5.j_2
import app.query.f_2
import app.query.g_2

data class PhoneInput(
        val countryCode: Any,
        val number: String
): j_2 {
    fun createWriter(): f_2 = object : f_2  {
        override fun a(writer: g_2) {
            // countryCode is untyped, so it goes through the COUNTRYPHONECODE custom scalar.
            writer.c("countryCode",CustomScalarType.COUNTRYPHONECODE,countryCode)
            writer.f("number",number)
        }
    }
}
