/*
 * Reads a ContentByQrCodeQuery.AsDrabeRex from a ResponseReader: a type name, a custom-typed value
 * and a label object read by AxisLabelAdapter, each required non-null.
 */
package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

class NamedRefAdapter : (ResponseReader) -> ContentByQrCodeQuery.AsDrabeRex {
    override operator fun invoke(reader: ResponseReader): ContentByQrCodeQuery.AsDrabeRex {
      val typeName = reader.readString(ContentByQrCodeQuery.AsDrabeRex.FIELDS[0])!!
      // The custom scalar is read as Any and then cast, so a non-String value throws a
      // ClassCastException.
      val customValue = reader.readCustomType<Any>(ContentByQrCodeQuery.AsDrabeRex.FIELDS[1] as ResponseField.CustomTypeField)!! as String
      val label = reader.readObject(ContentByQrCodeQuery.AsDrabeRex.FIELDS[2], AxisLabelAdapter.instance)!!
      return ContentByQrCodeQuery.AsDrabeRex(typeName, customValue, label)
    }

    companion object {
      @JvmField
      val instance = NamedRefAdapter()
    }
  }
