/*
 * Wraps Meta.fromReader as a Function1 so it can be passed as a decoder.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object MetaDecoder : Function1<ResponseReader, Meta> {
  public override operator fun invoke(objectReader: ResponseReader): Meta = Meta.fromReader(objectReader)
}
