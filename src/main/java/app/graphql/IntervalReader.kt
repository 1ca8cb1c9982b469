/*
 * Reads Course.MaterialCounts. The string at FIELDS[0] is required, while the three ints at
 * FIELDS[1] through FIELDS[3] are passed on without a null check.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

 object IntervalReader : Function1<ResponseReader, Course.MaterialCounts> {

  override operator fun invoke(reader: ResponseReader): Course.MaterialCounts {
    return reader.run {
      Course.MaterialCounts(
        readString(Course.MaterialCounts.FIELDS[0])!!,
        reader.readInt(Course.MaterialCounts.FIELDS[1]),
        reader.readInt(Course.MaterialCounts.FIELDS[2]),
        reader.readInt(Course.MaterialCounts.FIELDS[3])
      )
    }
  }
}
