package app.graphql

import app.query.FieldReader

/**
 * Reads one nested Term through CourseReader2. The cast throws if the result is null.
 */
object GradeListReader : Function1<FieldReader.ScopeReader, Term> {
  override fun invoke(reader: FieldReader.ScopeReader): Term {
    return reader.read(CourseReader2) as Term
  }
}
