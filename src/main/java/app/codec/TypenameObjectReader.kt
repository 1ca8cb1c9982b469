/*
 * Builds a TypenameObjectValue from the required __typename and an optional object read through
 * OnboardingUserMapper; backticks let the keyword object serve as a parameter name.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

internal object TypenameObjectReader : (ResponseReader) -> TypenameObjectValue {
  override fun invoke(reader: ResponseReader): TypenameObjectValue = TypenameObjectValue(
      __typename = reader.readString(TypenameObjectValue.RESPONSE_FIELDS[0])!!,
      `object` = reader.readObject<ObjectValue>(TypenameObjectValue.RESPONSE_FIELDS[1],
      OnboardingUserMapper)
  )
}
