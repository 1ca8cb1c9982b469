/*
 * Wraps Course2.fromReader as a Function1 so it can be passed as a reader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object LannoZaReader : Function1<ResponseReader, Course2> {
  override fun invoke(reader: ResponseReader): Course2 {
    return Course2.fromReader(reader)
  }
}
