package app.codec2

import app.graphql.IntFieldReader
import com.apollographql.apollo.api.internal.ResponseReader

val CountedRecordReader = { reader: ResponseReader ->
  with(DrabeRexCommentsQuery.AsDrabeRex.FACTORY) {
    // Indices follow the declared field order. Both objects are required, and commentsCount goes
    // through IntFieldReader.
    DrabeRexCommentsQuery.AsDrabeRex(
      __typename = reader.readString(FIELDS[0])!!,
      canCreateComment = reader.readObject(FIELDS[1], VideoProgressReader)!!,
      commentsCount = IntFieldReader.read(reader, FIELDS[2]),
      comments = reader.readObject(FIELDS[3], ListHolderAdapter)!!
    )
  }
}
