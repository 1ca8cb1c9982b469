/*
 * Builds a TypenameFragmentValue from the required __typename and an optional fragments object
 * read through StringWithMapReader, which stays null when the response omits it.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

internal object TypenameFragmentReader : (ResponseReader) -> TypenameFragmentValue {
  override fun invoke(reader: ResponseReader): TypenameFragmentValue = TypenameFragmentValue(
      __typename = reader.readString(TypenameFragmentValue.RESPONSE_FIELDS[0])!!,
      fragments = reader.readObject<FragmentValue>(TypenameFragmentValue.RESPONSE_FIELDS[1],
      StringWithMapReader)
  )
}
