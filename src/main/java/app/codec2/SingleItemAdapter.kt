package app.codec2

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

class SingleItemAdapter : Lambda<AsPurchaseRequiredCourse>(1), (ResponseReader) -> AsPurchaseRequiredCourse {
    override operator fun invoke(reader: ResponseReader): AsPurchaseRequiredCourse {
      // Indexes POSSIBLE_TYPES, not FIELDS; both the type name and the course fragment must be
      // non-null, or !! throws.
      val typeName = reader.readString(AsPurchaseRequiredCourse.POSSIBLE_TYPES[0])!!
      val course = reader.readFragment(AsPurchaseRequiredCourse.Fragments.POSSIBLE_TYPES[0], ShortCourseAdapter.instance)!!
      return AsPurchaseRequiredCourse(typeName, AsPurchaseRequiredCourse.Fragments(course))
    }

    companion object {
      @JvmField
      val instance = SingleItemAdapter()
    }
  }
