/*
 * Lets a list reader turn each list element into a ListModel.Entry by reading it through
 * ListModelEntryMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ListModelEntryItemMapper : (ResponseReader.ListItemReader) -> ListModel.Entry {
    override fun invoke(reader: ResponseReader.ListItemReader): ListModel.Entry {
        return reader.readObject<ListModel.Entry>(ListModelEntryMapper)
    }
}
