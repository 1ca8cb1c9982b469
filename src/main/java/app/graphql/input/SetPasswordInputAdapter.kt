/*
 * Writes the onboarding password as a single plain string field named password; there are no
 * optional fields to skip.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SetPasswordInputAdapter(
  private val input: AccountOnboardingSetPasswordInput,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("password", input.password)
  }
}
