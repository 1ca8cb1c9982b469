package app.codec2

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

class ListHolderAdapter : Lambda<Comments>(1), (ResponseReader) -> Comments {
    override operator fun invoke(reader: ResponseReader): Comments {
      val typeName = reader.readString(Comments.FIELDS[0])!!
      val flags = reader.readObject(Comments.FIELDS[1], FlagsRecordReader.instance)!!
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
