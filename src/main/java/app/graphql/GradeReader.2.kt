package app.graphql

import g5.p_2
import app.query.o_2

object GradeReader : (o_2) -> Video.Course {
  override fun invoke(reader: o_2): Video.Course {
    // idField must be a p_2.c_2 or the cast throws; neither value may be null.
    val (typenameField, idField) = Video.Course.RESPONSE_FIELDS
    return Video.Course(
        reader.f(typenameField)!!,
        reader.c<String>(idField as p_2.c_2)!!
    )
  }
}
