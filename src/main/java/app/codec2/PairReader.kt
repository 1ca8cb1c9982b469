package app.codec2

/**
 * Same shape as NamedPairReader but for AsVideo. All three fields are required, id must be a
 * String and lesson a VideoLesson.
 */
object PairReader : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2
        val companion = ContentByQrCodeQuery.AsVideo.Companion
        val fields = ContentByQrCodeQuery.AsVideo.FIELDS

        val field0 = fields[0]
        val typename = reader.f(field0)!!

        val field1 = fields[1]
        val customTypeField = field1 as g5.p_2.c_2
        val customValue = reader.c(customTypeField)!!
        val id = customValue as String

        val field2 = fields[2]
        val lesson = reader.a(field2, InfoReaderTwo)!!

        return ContentByQrCodeQuery.AsVideo(typename, id, lesson as ContentByQrCodeQuery.VideoLesson)
    }
}
