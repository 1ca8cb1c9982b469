package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a LannoZa from its __typename and a required LannoZaFragment. A missing fragment
 * fails the cast.
 */
object DiscountFragmentReader : Function1<ResponseReader, LannoZa> {
  override fun invoke(reader: ResponseReader): LannoZa {
    val __typename = reader.readString(LannoZa.FIELDS[0])!!
    val lannoZa = reader.readFragment(LannoZa.LannoZaFragments.FIELDS[0]) {
      ExerciseReader(it)
    } as LannoZaFragment
    val fragments = LannoZa.LannoZaFragments(lannoZa)
    return LannoZa(__typename, fragments)
  }
}
