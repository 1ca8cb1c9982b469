package app.codec

import app.codec.DeleteOperation.Delete
import com.apollographql.apollo.api.internal.ResponseReader

object TwoObjectMapper : (ResponseReader) -> Delete {
  override fun invoke(reader: ResponseReader): Delete {
    // All three fields are mandatory here, so a null __typename, drabeRex or meta throws
    // NullPointerException.
    return Delete(
        `__typename` = reader.readString(Delete.RESPONSE_FIELDS[0])!!,
        drabeRex = reader.readObject(Delete.RESPONSE_FIELDS[1], DeleteDrabeRexMapper)!!,
        meta = reader.readObject(Delete.RESPONSE_FIELDS[2], DeleteMetaMapper)!!
    )
  }
}
