/*
 * Reads the currentCountry object with PriceMapper and wraps it in CurrentCountryData for the
 * query's response parsing.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CurrentCountryResponseReader : ResponseFieldMapper<CurrentCountryQuery.CurrentCountryData> {
    override fun map(reader: ResponseReader): CurrentCountryQuery.CurrentCountryData {
        val reason = reader.readObject<CurrentCountryQuery.CurrentCountryInfo>(CurrentCountryQuery.CurrentCountryData.POSSIBLE_TYPES[0], PriceMapper)
        // Forces a non-null value: a missing or null currentCountry throws a NullPointerException
        // here.
        return CurrentCountryQuery.CurrentCountryData(currentCountry = reason!!)
    }
}
