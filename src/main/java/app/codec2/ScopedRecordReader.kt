package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * asDrabeRex is read as a required object rather than a fragment, so null throws.
 */
val ScopedRecordReader = { reader: ResponseReader ->
  with(DrabeRexCommentChildrenQuery.DrabeRex.Companion) {
    DrabeRexCommentChildrenQuery.DrabeRex(
      __typename = reader.readString(FIELDS[0])!!,
      asDrabeRex = reader.readObject(FIELDS[1], ItemFieldsMapper)!!
    )
  }
}
