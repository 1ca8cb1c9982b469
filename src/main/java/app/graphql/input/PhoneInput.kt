/*
 * Phone number input whose marshaller writes countryCode as the COUNTRYPHONECODE custom scalar and
 * number as a string.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class PhoneInput(
        val countryCode: Any,
        val number: String
): InputType {
    /**
     * Each call returns a new anonymous marshaller that reads this instance's properties.
     */
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller  {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeCustom("countryCode",CustomScalarType.COUNTRYPHONECODE,countryCode)
            writer.writeString("number",number)
        }
    }
}
