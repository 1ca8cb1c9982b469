/*
 * Reads a CurrentCountryQuery.CurrentCountryInfo from the type name and a CurrentCountry fragment,
 * read through CourseFragmentReader and wrapped in CurrentCountryFragments.
 */
package app.codec2

import app.graphql.CurrentCountry
import com.apollographql.apollo.api.internal.ResponseReader

object PriceMapper : Function1<ResponseReader, CurrentCountryQuery.CurrentCountryInfo> {
    override fun invoke(reader: ResponseReader): CurrentCountryQuery.CurrentCountryInfo {
        // Both values are required, so a null type name or a null fragment throws
        // NullPointerException.
        val _f0 = reader.readString(CurrentCountryQuery.CurrentCountryInfo.POSSIBLE_TYPES[0])!!
        return CurrentCountryQuery.CurrentCountryInfo(
          typeName = _f0,
          fragments = CurrentCountryQuery.CurrentCountryInfo.CurrentCountryFragments(
            reader.readFragment<CurrentCountry>(CurrentCountryQuery.CurrentCountryInfo.CurrentCountryFragments.POSSIBLE_TYPES[0], CourseFragmentReader)!!
          )
        )
    }
}
