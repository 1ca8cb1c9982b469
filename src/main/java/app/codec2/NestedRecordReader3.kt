package app.codec2

object NestedRecordReader3 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2.a_2
        val result = reader.a(WrappedRecordReader2)
        // A null result stays null; any non-Node value throws ClassCastException.
        return result as DrabeRexCommentsQuery.Node?
    }
}
