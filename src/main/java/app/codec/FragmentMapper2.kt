/*
 * Exposes the Verification2 fragment, imported as Verification, as a function type by handing the
 * whole reader to CodeRecordReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2 as Verification

object FragmentMapper2 : Function1<ResponseReader, Verification> {

  override operator fun invoke(reader: ResponseReader): Verification {
    val delegates = Verification
    return CodeRecordReader(reader)
  }
}
