package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * List-element adapter that reads each entry as an object through ItemReaderFunction.
 */
object ItemReader3 : Function1<ResponseReader.ListItemReader, ItemsListQuery.Item> {
    override fun invoke(reader: ResponseReader.ListItemReader): ItemsListQuery.Item =
        reader.readObject(ItemReaderFunction)
}
