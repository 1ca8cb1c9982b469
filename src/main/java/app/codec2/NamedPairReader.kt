package app.codec2

/**
 * Reads FIELDS 0, 1 and 2 in index order into AsQuiz. All three are required, so a null throws
 * NullPointerException.
 */
object NamedPairReader : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2
        val companion = ContentByQrCodeQuery.AsQuiz.Companion
        val fields = ContentByQrCodeQuery.AsQuiz.FIELDS

        val field0 = fields[0]
        val typename = reader.f(field0)!!

        val field1 = fields[1]
        // id must be a String; a value of any other type throws ClassCastException.
        val customTypeField = field1 as g5.p_2.c_2
        val customValue = reader.c(customTypeField)!!
        val id = customValue as String

        val field2 = fields[2]
        val lesson = reader.a(field2, ProgressInfoReader)!!

        return ContentByQrCodeQuery.AsQuiz(typename, id, lesson as ContentByQrCodeQuery.QuizLesson)
    }
}
