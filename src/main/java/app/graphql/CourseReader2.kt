package app.graphql

import app.query.FieldReader

/**
 * Builds a Term from its __typename and its PartTerm fragment. The fragment is required, so null
 * fails the cast.
 */
object CourseReader2 : Function1<FieldReader, Term> {
  override fun invoke(reader: FieldReader): Term {
    val __typename = reader.readString(Term.FIELDS[0])!!
    val partTerm = reader.readObject(Term.Fragments.FIELDS[0]) {
      SchoolReader2(it)
    } as PartTerm
    val fragments = Term.Fragments(partTerm)
    return Term(__typename, fragments)
  }
}
