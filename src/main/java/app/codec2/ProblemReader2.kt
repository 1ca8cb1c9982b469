/*
 * Reads one list element as a ShopCoursesQuery.Department object by passing WrapperReaderB to the
 * list item reader.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

class ProblemReader2 : ((ResponseReader.ListItemReader) -> ShopCoursesQuery.Department?) {
  override fun invoke(reader: ResponseReader.ListItemReader): ShopCoursesQuery.Department? {
    return reader.readObject(WrapperReaderB)
  }
}
