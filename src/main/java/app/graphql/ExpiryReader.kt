package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapter so Locale2.fromReader can be passed as a reader function.
 */
internal object ExpiryReader : Function1<ResponseReader, Locale2> {

  override operator fun invoke(reader: ResponseReader): Locale2 {
    return Locale2.fromReader(reader)
  }
}
