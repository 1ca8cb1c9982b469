package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

val CountedRecordReader = { reader: ResponseReader ->
  with(DrabeRexCommentsQuery.AsDrabeRex.FACTORY) {
    // Indices follow the declared field order. Both objects are required, and commentsCount goes
    // through readInt.
    DrabeRexCommentsQuery.AsDrabeRex(
      __typename = reader.readString(FIELDS[0])!!,
      canCreateComment = reader.readObject(FIELDS[1], VideoProgressReader)!!,
      commentsCount = reader.readInt(FIELDS[2]),
      comments = reader.readObject(FIELDS[3], ListHolderAdapter.instance)!!
    )
  }
}
