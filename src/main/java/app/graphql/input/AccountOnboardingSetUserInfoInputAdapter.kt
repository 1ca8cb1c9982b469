/*
 * Writes the user-info input's two fields in order: fullName as a plain string, then avatarId.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AccountOnboardingSetUserInfoInputAdapter(
  private val input: AccountOnboardingSetUserInfoInput,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("fullName", input.fullName)
    // avatarId goes out through the custom ID scalar, not as a plain string field.
    writer.writeCustom("avatarId", CustomScalarType.ID, input.avatarId)
  }
}
