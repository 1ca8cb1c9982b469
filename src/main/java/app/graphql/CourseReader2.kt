/*
 * Builds a Term from its __typename and a PartTerm fragment read by FormProblemReader. A missing
 * fragment makes the cast throw.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CourseReader2 : Function1<ResponseReader, Term> {
  override fun invoke(reader: ResponseReader): Term {
    val __typename = reader.readString(Term.FIELDS[0])!!
    val partTerm = reader.readFragment(Term.Fragments.FIELDS[0]) {
      FormProblemReader(it)
    } as PartTerm
    val fragments = Term.Fragments(partTerm)
    return Term(__typename, fragments)
  }
}
