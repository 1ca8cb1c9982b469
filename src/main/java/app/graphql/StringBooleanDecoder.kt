/*
 * Decodes LannoZa.CanAccess from a required typename string and a required boolean; a null in
 * either throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object StringBooleanDecoder : Function1<ResponseReader, LannoZa.CanAccess> {
  public override operator fun invoke(objectReader: ResponseReader): LannoZa.CanAccess =
      LannoZa.CanAccess(objectReader.readString(LannoZa.CanAccess.FIELDS[0])!!, objectReader.readBoolean(LannoZa.CanAccess.FIELDS[1])!!)
}
