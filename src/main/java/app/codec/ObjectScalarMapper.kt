package app.codec

import app.codec.EnterByPasswordMutation.Enter
import com.apollographql.apollo.api.internal.ResponseReader

object ObjectScalarMapper : (ResponseReader) -> Enter {
  override fun invoke(reader: ResponseReader): Enter {
    // byPassword stays nullable, but a missing __typename throws instead of producing an Enter.
    return Enter(
        typename = reader.readString(Enter.RESPONSE_FIELDS[0])!!,
        byPassword = reader.readObject(Enter.RESPONSE_FIELDS[1], ReviewMapper)
    )
  }
}
