package app.codec2

object ValueReader3 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2.a_2
        val result = reader.a(SingleItemAdapter)
        // A null result stays null; a non-null value of another type throws ClassCastException.
        return result as CoursesQuery.ExpiredCourse?
    }
}
