package app.codec

import app.codec.DislikeByAccountOperation.Dislike2
import com.apollographql.apollo.api.internal.ResponseReader

object ObjectOnlyMapper : (ResponseReader) -> Dislike2 {
  override fun invoke(reader: ResponseReader): Dislike2 {
    // Reads Dislike2.fields, not RESPONSE_FIELDS. byAccount may be null, but __typename may not.
    return Dislike2(
        `__typename` = reader.readString(Dislike2.fields[0])!!,
        byAccount = reader.readObject(Dislike2.fields[1], DislikeByAccountMapper)
    )
  }
}
