/*
 * Exposes GooglePlayInformation.fromReader as a Function1 value for APIs that take a decoder
 * function.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GooglePlayInfoDecoder : Function1<ResponseReader, GooglePlayInformation> {
  public override operator fun invoke(objectReader: ResponseReader): GooglePlayInformation =
      GooglePlayInformation.fromReader(objectReader)
}
