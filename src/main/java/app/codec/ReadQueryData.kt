package app.codec

import app.codec.CompleteDrabeRexMutation.QueryData
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the query object of the drabeRex completion result: its typename and the required lesson.
 */
object ReadQueryData : (ResponseReader) -> QueryData {
  override fun invoke(reader: ResponseReader): QueryData = QueryData(
      reader.readString(QueryData.FIELDS[0])!!,
      reader.readObject(QueryData.FIELDS[1], ResultMapper2)!!
  )
}
