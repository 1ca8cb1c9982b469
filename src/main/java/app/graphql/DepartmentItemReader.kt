/*
 * Reads one list element as an object through ProductDetailsDecoder; ShortCourse.fromReader passes
 * it to readList for departments.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepartmentItemReader : (ResponseReader.ListItemReader) -> ShortCourse.Department {
  override fun invoke(scopeReader: ResponseReader.ListItemReader): ShortCourse.Department =
      scopeReader.readObject(ProductDetailsDecoder)
}
