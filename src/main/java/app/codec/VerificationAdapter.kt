/*
 * Builds a Verification2 by passing the reader to Verification2.fromResponse and reads no fields
 * itself.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

public object VerificationAdapter : (ResponseReader) -> Verification2 {
  override fun invoke(reader: ResponseReader): Verification2 = Verification2.fromResponse(reader)
}
