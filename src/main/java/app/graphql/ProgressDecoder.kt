/*
 * Wraps School's reader-taking constructor as a Function1 decoder value.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProgressDecoder : Function1<ResponseReader, School> {
  public override operator fun invoke(objectReader: ResponseReader): School = School(objectReader)
}
