/*
 * Builds Comments from a ResponseReader, reading the type name, an inline page-info object, then a
 * list whose items NestedRecordReader3 reads.
 */
package app.codec2

import kotlin.jvm.internal.Lambda
import app.codec2.DrabeRexCommentsQuery.Comments
import app.codec2.DrabeRexCommentsQuery.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader

class ListHolderAdapter : Lambda<Comments>(1), (ResponseReader) -> Comments {
    override operator fun invoke(reader: ResponseReader): Comments {
      val typeName = reader.readString(Comments.FIELDS[0])!!
      // The nested object is read inline, and only its type name and both flags are forced
      // non-null.
      val flags = reader.readObject(Comments.FIELDS[1]) { p ->
        PageInfo(
          p.readString(PageInfo.FIELDS[0])!!,
          p.readString(PageInfo.FIELDS[1]),
          p.readBoolean(PageInfo.FIELDS[2])!!,
          p.readBoolean(PageInfo.FIELDS[3])!!,
          p.readString(PageInfo.FIELDS[4])
        )
      }!!
      // A missing list stays null, but any null element throws.
      val items = reader.readList(Comments.FIELDS[2], NestedRecordReader3)?.map { it!! }
      return Comments(typeName, flags, items)
    }

    companion object {
      @JvmField
      val instance = ListHolderAdapter()
    }
  }
