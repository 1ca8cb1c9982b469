/*
 * Writes only the profile fields the caller set on UpdateUserParams, so one update can change some
 * fields and leave the rest as they are.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AccountUpdateProfileInputMarshaller(val input: UpdateUserParams) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    if (input.fullName.defined) {
      writer.writeString("fullName", input.fullName.value)
    }
    if (input.avatarId.defined) {
      // The four id fields go through writeCustom with the ID scalar type, while fullName and
      // locale are written as plain strings.
      writer.writeCustom("avatarId", CustomScalarType.ID, input.avatarId.value)
    }
    if (input.countryId.defined) {
      writer.writeCustom("countryId", CustomScalarType.ID, input.countryId.value)
    }
    if (input.schoolId.defined) {
      writer.writeCustom("schoolId", CustomScalarType.ID, input.schoolId.value)
    }
    if (input.gradeId.defined) {
      writer.writeCustom("gradeId", CustomScalarType.ID, input.gradeId.value)
    }
    if (input.locale.defined) {
      writer.writeString("locale", input.locale.value)
    }
  }
}
