/*
 * Builds a CountriesQuery.School and nests the school fragment parsed by SchoolJsonParser inside
 * Fragments; both __typename and school must be non-null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

val LinkedRecordReader = { reader: ResponseReader ->
  CountriesQuery.School(
    __typename = reader.readString(CountriesQuery.School.FIELDS[0])!!,
    fragments = CountriesQuery.School.Fragments(
      school = reader.readFragment(CountriesQuery.School.Fragments.FIELDS[0], SchoolJsonParser)!!
    )
  )
}
