package app.codec2

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

class ListHolderAdapter : Lambda<Comments>(1), (FieldReader) -> Comments {
    override operator fun invoke(reader: FieldReader): Comments {
      val typeName = reader.readString(Comments.FIELDS[0])!!
      val flags = reader.readValue(Comments.FIELDS[1], FlagsRecordReader.instance)!!
      // Unlike typeName and flags, the list result is not checked with !! and passes through as
      // returned.
      val items = reader.readList(Comments.FIELDS[2], NestedRecordReader3.instance)
      return Comments(typeName, flags, items)
    }

    companion object {
      @JvmField
      val instance = ListHolderAdapter()
    }
  }
