package app.graphql

import app.query.FieldReader

/**
 * Builds a LannoZa from its __typename and a required LannoZaFragment. A missing fragment
 * fails the cast.
 */
object DiscountFragmentReader : Function1<FieldReader, LannoZa> {
  override fun invoke(reader: FieldReader): LannoZa {
    val __typename = reader.readString(LannoZa.FIELDS[0])!!
    val lannoZa = reader.readObject(LannoZa.LannoZaFragments.FIELDS[0]) {
      ExerciseReader(it)
    } as LannoZaFragment
    val fragments = LannoZa.LannoZaFragments(lannoZa)
    return LannoZa(__typename, fragments)
  }
}
