/*
 * Wraps FragmentsMapper.invoke as a Function1, so it can be passed wherever a reader function is
 * expected.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentReader5 : Function1<ResponseReader, FragmentsMapper> {

  override operator fun invoke(reader: ResponseReader): FragmentsMapper {
    return FragmentsMapper.invoke(reader)
  }
}
