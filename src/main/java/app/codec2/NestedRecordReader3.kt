package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object NestedRecordReader3 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as ResponseReader.ListItemReader
        val result = reader.readObject(WrappedRecordReader2)
        // A null result stays null; any non-Node value throws ClassCastException.
        return result as DrabeRexCommentsQuery.Node?
    }
}
