/*
 * Delegates to Avatar.parse so it can serve as a reader function.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PriceInfoReader : Function1<ResponseReader, Avatar> {

  override operator fun invoke(reader: ResponseReader): Avatar {
    return Avatar.parse(reader)
  }
}
