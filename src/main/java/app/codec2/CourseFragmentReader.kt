/*
 * Builds a CurrentCountry from a reader in FIELDS order: first __typename, then the country and
 * currentLocale objects, each through its own reader. All three fields are required, so a null
 * value throws a NullPointerException.
 */
package app.codec2

import app.graphql.CurrentCountry
import app.graphql.CurrentCountryCurrentLocaleReader
import app.graphql.CurrentCountryCountryReader
import com.apollographql.apollo.api.internal.ResponseReader

object CourseFragmentReader : (ResponseReader) -> CurrentCountry {
    override fun invoke(reader: ResponseReader): CurrentCountry {
        val typename = reader.readString(CurrentCountry.FIELDS[0])!!
        return CurrentCountry(
            typename = typename,
            country = reader.readObject(CurrentCountry.FIELDS[1], CurrentCountryCountryReader)!!,
            currentLocale = reader.readObject(CurrentCountry.FIELDS[2], CurrentCountryCurrentLocaleReader)!!
        )
    }
}
