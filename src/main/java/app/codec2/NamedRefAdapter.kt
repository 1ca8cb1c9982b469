package app.codec2

import app.query.FieldReader
import app.query.ResponseField
import kotlin.jvm.internal.Lambda

class NamedRefAdapter : Lambda<AsDrabeRex>(1), (FieldReader) -> AsDrabeRex {
    override operator fun invoke(reader: FieldReader): AsDrabeRex {
      val typeName = reader.readString(AsDrabeRex.FIELDS[0])!!
      // The custom scalar must decode to a String; any other type throws ClassCastException, and
      // null throws NullPointerException.
      val customValue = reader.readCustom(AsDrabeRex.FIELDS[1] as ResponseField.Custom)!! as String
      val label = reader.readValue(AsDrabeRex.FIELDS[2], AxisLabelAdapter.instance)!!
      return AsDrabeRex(typeName, customValue, label)
    }

    companion object {
      @JvmField
      val instance = NamedRefAdapter()
    }
  }
