/*
 * Writes the mutation's three password strings as input fields, under the same names the query
 * document declares as variables and valueMap uses as keys.
 */
package app.codec

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UpdatePasswordVariablesMarshaller(val mutation: UpdatePasswordMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("currentPassword", mutation.currentPassword)
        writer.writeString("password", mutation.password)
        writer.writeString("passwordConfirmation", mutation.passwordConfirmation)
    }
}
