/*
 * Builds CoursesQuery.Data by reading the home object at Data.FIELDS[0] with FullResponseAdapter;
 * a null home throws, because Data requires it.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoursesResponseMapper : ResponseFieldMapper<CoursesQuery.Data> {
  override fun map(responseReader: ResponseReader): CoursesQuery.Data {
    return CoursesQuery.Data(responseReader.readObject<CoursesQuery.Home>(CoursesQuery.Data.FIELDS[0]) { reader: ResponseReader ->
        FullResponseAdapter(reader)
      }!!)
  }
}
