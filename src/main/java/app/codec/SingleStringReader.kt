/*
 * Builds a Decline holding only its typename from RESPONSE_FIELDS[0]; a null value throws
 * NullPointerException.
 */
package app.codec

import app.codec.DeclineGraduationMutation.Decline

import com.apollographql.apollo.api.internal.ResponseReader

object SingleStringReader : (ResponseReader) -> Decline {
  override fun invoke(reader: ResponseReader): Decline = Decline(__typename = reader.readString(Decline.RESPONSE_FIELDS[0])!!)
}
