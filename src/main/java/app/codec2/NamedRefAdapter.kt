package app.codec2

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

class NamedRefAdapter : Lambda<AsDrabeRex>(1), (ResponseReader) -> AsDrabeRex {
    override operator fun invoke(reader: ResponseReader): AsDrabeRex {
      val typeName = reader.readString(AsDrabeRex.FIELDS[0])!!
      // The custom scalar must decode to a String; any other type throws ClassCastException, and
      // null throws NullPointerException.
      val customValue = reader.readCustomType(AsDrabeRex.FIELDS[1] as ResponseField.Custom)!! as String
      val label = reader.readObject(AsDrabeRex.FIELDS[2], AxisLabelAdapter.instance)!!
      return AsDrabeRex(typeName, customValue, label)
    }

    companion object {
      @JvmField
      val instance = NamedRefAdapter()
    }
  }
