package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a Term.LannoZa from its __typename and a required LannoZa fragment. A missing fragment
 * fails the cast.
 */
object DiscountFragmentReader : Function1<ResponseReader, Term.LannoZa> {
  override fun invoke(reader: ResponseReader): Term.LannoZa {
    val __typename = reader.readString(Term.LannoZa.FIELDS[0])!!
    val lannoZa = reader.readFragment(Term.LannoZa.Fragments.FIELDS[0]) {
      ExerciseReader(it)
    }!!
    val fragments = Term.LannoZa.Fragments(lannoZa)
    return Term.LannoZa(__typename, fragments)
  }
}
