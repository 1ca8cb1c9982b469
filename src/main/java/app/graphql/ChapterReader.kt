/*
 * Reads a Course.Unit2: the __typename string, then a DiscountedMoneyWithSubunits fragment parsed
 * by FragmentReader2; both are required, and !! throws if either is missing.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ChapterReader : Function1<ResponseReader, Course.Unit2> {
  override fun invoke(reader: ResponseReader): Course.Unit2 {
    val a = reader.readString(Course.Unit2.FIELDS[0])!!
    val b = reader.readFragment<DiscountedMoneyWithSubunits>(Course.Unit2.Fragments.FIELDS[0],
        FragmentReader2)!!
    return Course.Unit2(a, Course.Unit2.Fragments(b))
  }
}
