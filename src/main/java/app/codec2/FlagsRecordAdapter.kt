package app.codec2

import kotlin.jvm.internal.Lambda
import app.codec2.NotificationsV2Query.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader

class FlagsRecordAdapter : Lambda<PageInfo>(1), (ResponseReader) -> PageInfo {
    override operator fun invoke(reader: ResponseReader): PageInfo {
      val typeName = reader.readString(PageInfo.FIELDS[0])!!
      // Only the type name is forced non-null; both texts stay nullable, and flags come from
      // readBoolean unchecked.
      val firstText = reader.readString(PageInfo.FIELDS[1])
      val firstFlag = reader.readBoolean(PageInfo.FIELDS[2])!!
      val secondFlag = reader.readBoolean(PageInfo.FIELDS[3])!!
      val lastText = reader.readString(PageInfo.FIELDS[4])
      return PageInfo(typeName, firstText, firstFlag, secondFlag, lastText)
    }

    companion object {
      @JvmField
      val instance = FlagsRecordAdapter()
    }
  }
