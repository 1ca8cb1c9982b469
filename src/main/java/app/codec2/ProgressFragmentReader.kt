/*
 * Builds PhoneCountriesQuery.PhoneCountry from __typename and the PhoneCountry fragment, read
 * through PhoneCountryFragmentReader. Both use `!!`, so a missing typename or fragment throws a
 * NullPointerException.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.PhoneCountry

object ProgressFragmentReader :
    Function1<ResponseReader, PhoneCountriesQuery.PhoneCountry> {
  public override fun invoke(reader: ResponseReader): PhoneCountriesQuery.PhoneCountry =
      PhoneCountriesQuery.PhoneCountry(
      reader.readString(PhoneCountriesQuery.PhoneCountry.FIELDS[0])!!,
      PhoneCountriesQuery.PhoneCountry.Fragments(
          reader.readFragment<PhoneCountry>(PhoneCountriesQuery.PhoneCountry.Fragments.FIELDS[0],
          PhoneCountryFragmentReader)!!
      )
  )
}
