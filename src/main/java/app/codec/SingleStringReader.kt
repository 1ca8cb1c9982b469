package app.codec

import app.codec.DeclineMutation.Decline
import com.apollographql.apollo.api.internal.ResponseReader

object SingleStringReader : (ResponseReader) -> Any? {
  /**
   * Reads only typename; a null value throws NullPointerException.
   */
  override fun invoke(reader: ResponseReader): Any? = Decline(typename = reader.readString(Decline.RESPONSE_FIELDS[0])!!)
}
