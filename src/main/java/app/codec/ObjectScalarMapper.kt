package app.codec

import app.codec.DislikeByPasswordOperation.Dislike1
import com.apollographql.apollo.api.internal.ResponseReader

object ObjectScalarMapper : (ResponseReader) -> Dislike1 {
  override fun invoke(reader: ResponseReader): Dislike1 {
    // byPassword stays nullable, but a missing __typename throws instead of producing a Dislike1.
    return Dislike1(
        `__typename` = reader.readString(Dislike1.RESPONSE_FIELDS[0])!!,
        byPassword = reader.readObject(Dislike1.RESPONSE_FIELDS[1], DislikeByPasswordMapper)
    )
  }
}
