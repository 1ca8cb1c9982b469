package app.codec2

import app.graphql.BooleanReader
import app.query.FieldReader
import kotlin.jvm.internal.Lambda

class FlagsRecordAdapter : Lambda<PageInfo>(1), (FieldReader) -> PageInfo {
    override operator fun invoke(reader: FieldReader): PageInfo {
      val typeName = reader.readString(PageInfo.FIELDS[0])!!
      // Only the type name is forced non-null; both texts stay nullable, and flags come from
      // BooleanReader.read unchecked.
      val firstText = reader.readString(PageInfo.FIELDS[1])
      val firstFlag = BooleanReader.read(reader, PageInfo.FIELDS[2])
      val secondFlag = BooleanReader.read(reader, PageInfo.FIELDS[3])
      val lastText = reader.readString(PageInfo.FIELDS[4])
      return PageInfo(typeName, firstText, firstFlag, secondFlag, lastText)
    }

    companion object {
      @JvmField
      val instance = FlagsRecordAdapter()
    }
  }
