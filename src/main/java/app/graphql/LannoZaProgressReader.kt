package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the LannoZaProgress reader constructor as the function type that readers accept.
 */
internal object LannoZaProgressReader : (ResponseReader) -> LannoZaProgress {
  override fun invoke(reader: ResponseReader): LannoZaProgress = LannoZaProgress.fromReader(reader)
}
