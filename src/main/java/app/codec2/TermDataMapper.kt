/*
 * Reads one country of CountriesQuery with five required fields, in FIELDS order. Its schools list
 * is decoded element by element through ResultDataMapper.
 */
package app.codec2

import app.codec2.CountriesQuery.Country
import app.codec2.CountriesQuery.School
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object TermDataMapper : Function1<ResponseReader, CountriesQuery.Country> {
  override fun invoke(reader: ResponseReader): Country {
    val id: String = reader.readString(Country.FIELDS[0])!!
    val name: String = reader.readString(Country.FIELDS[1])!!
    // The capital is decoded as a custom scalar, so FIELDS[2] must be a CustomTypeField or the
    // cast throws.
    val capital: String = reader.readCustomType<String>(Country.FIELDS[2] as ResponseField.CustomTypeField)!!
    val languageCode: String = reader.readString(Country.FIELDS[3])!!
    // Both the list and each of its elements must be non-null: the outer !! rejects a missing
    // list, and the map rejects any null entry.
    val schools: List<School> = reader.readList(Country.FIELDS[4], ResultDataMapper)!!
        .map { it!! }
    return Country(
      id = id,
      name = name,
      capital = capital,
      languageCode = languageCode,
      schools = schools
    )
  }
}
