package app.codec

import app.codec.DrabeRexDislikeOperation.DrabeRex4
import com.apollographql.apollo.api.internal.ResponseReader

object OneObjectMapper : (ResponseReader) -> DrabeRex4 {
  override fun invoke(reader: ResponseReader): DrabeRex4 {
    // Only __typename is enforced with !!, so a null dislike object passes through as null.
    return DrabeRex4(
        `__typename` = reader.readString(DrabeRex4.RESPONSE_FIELDS[0])!!,
        dislike = reader.readObject(DrabeRex4.RESPONSE_FIELDS[1], DrabeRexDislikeMapper)
    )
  }
}
