/*
 * Reads each list element as an object through CourseReader2 and returns it as a Term.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GradeListReader : Function1<ResponseReader.ListItemReader, Term> {
  override fun invoke(reader: ResponseReader.ListItemReader): Term {
    return reader.readObject(CourseReader2) as Term
  }
}
