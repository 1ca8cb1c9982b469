/*
 * Adapter that hands the reader straight to Level(reader).
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object SchoolReader : Function1<ResponseReader, Level> {
  override fun invoke(reader: ResponseReader): Level {
    return Level(reader)
  }
}
