package app.codec2

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

class SingleItemAdapter : Lambda<AsPurchaseRequiredCourse>(1), (FieldReader) -> AsPurchaseRequiredCourse {
    override operator fun invoke(reader: FieldReader): AsPurchaseRequiredCourse {
      // Indexes POSSIBLE_TYPES, not FIELDS; both the type name and the course fragment must be
      // non-null, or !! throws.
      val typeName = reader.readString(AsPurchaseRequiredCourse.POSSIBLE_TYPES[0])!!
      val course = reader.readObject(AsPurchaseRequiredCourse.Fragments.POSSIBLE_TYPES[0], ShortCourseAdapter.instance)!!
      return AsPurchaseRequiredCourse(typeName, AsPurchaseRequiredCourse.Fragments(course))
    }

    companion object {
      @JvmField
      val instance = SingleItemAdapter()
    }
  }
