package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object StringBooleanDecoder : Function1<ResponseReader, CanAccess> {
  /**
   * Both fields are required, so a null string or boolean throws NullPointerException.
   */
  public override operator fun invoke(objectReader: ResponseReader): CanAccess =
      CanAccess(objectReader.readString(CanAccess.FIELDS[0])!!, objectReader.readBoolean(CanAccess.FIELDS[1])!!)
}
