package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapter so the Locale fragment reader can be passed as a reader function.
 */
internal object ExpiryReader : Function1<ResponseReader, Locale> {

  override operator fun invoke(reader: ResponseReader): Locale {
    return Locale(reader)
  }
}
