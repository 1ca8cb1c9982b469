/*
 * Reads the system result: a type name plus phone countries, with each element parsed as an object
 * by PhoneCountry.invoke.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object ListRecordAdapter : (ResponseReader) -> SystemQuery.System {
  override fun invoke(reader: ResponseReader): SystemQuery.System {
    with(SystemQuery.System) {
      // A null list or a null element throws, while an empty list passes through.
      return SystemQuery.System(
        __typename = reader.readString(FIELDS[0])!!,
        phoneCountries = reader.readList(FIELDS[1]) { reader ->
          reader.read { reader ->
            SystemQuery.PhoneCountry.invoke(reader)
          }
        }!!.map { it!! }
      )
    }
  }
}
