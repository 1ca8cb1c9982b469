/*
 * Exposes School.invoke as a Function1 object to pass as a reader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FragmentMapper : Function1<ResponseReader, School> {
  override fun invoke(reader: ResponseReader): School = School.invoke(reader)
}
