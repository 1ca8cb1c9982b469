/*
 * Reads one list element as a DrabeRexCommentsQuery.Node by handing that element's object to
 * DrabeRexCommentsNodeReader.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object NestedRecordReader3 : (ResponseReader.ListItemReader) -> DrabeRexCommentsQuery.Node {
    override fun invoke(reader: ResponseReader.ListItemReader): DrabeRexCommentsQuery.Node {
        val result = reader.readObject(DrabeRexCommentsNodeReader)
        return result
    }
}
