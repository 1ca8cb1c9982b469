/*
 * Builds a Lesson.Chapter by reading the typename, the custom-scalar id and the text in FIELDS
 * order. A null in any of them throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

public val chapterReader: (ResponseReader) -> Lesson.Chapter = { reader ->
  val fields = Lesson.Chapter.FIELDS
  val typename = reader.readString(fields[0])!!
  val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
  val text = reader.readString(fields[2])!!
  Lesson.Chapter(typename, id, text)
}
