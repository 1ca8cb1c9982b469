/*
 * Builds a CurrentCountry.Country by reading the __typename string and then the country fragment
 * through SubjectMapper; a null from either read throws through the `!!` assertions.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object CurrentCountryCountryReader : Lambda<CurrentCountry.Country>(1), (ResponseReader) -> CurrentCountry.Country {
    override fun invoke(responseFieldReader: ResponseReader) = CurrentCountry.Country(
        typename = responseFieldReader.readString(CurrentCountry.Country.FIELDS[0])!!,
        fragments = CurrentCountry.Country.CountryFragments(
            country = responseFieldReader.readFragment(CurrentCountry.Country.CountryFragments.FIELDS[0], SubjectMapper)!!
        )
    )
}
