/*
 * Builds an ItemData.Item by reading four fields in ItemData.Item.FIELDS order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CurrentCountryMapper : Function1<ResponseReader, ItemData.Item> {
    override fun invoke(responseReader: ResponseReader): ItemData.Item {
        // Each !! throws NullPointerException when the reader returns null. Index 1 must be a
        // custom-type field for the cast to succeed, and the details object is parsed by
        // ItemDetailsMapper.
        return ItemData.Item(responseReader.readString(ItemData.Item.FIELDS[0])!!, responseReader.readCustomType<String>(ItemData.Item.FIELDS[1] as ResponseField.CustomTypeField)!!, responseReader.readString(ItemData.Item.FIELDS[2])!!, responseReader.readObject<ItemData.Details>(ItemData.Item.FIELDS[3], ItemDetailsMapper)!!)
    }
}
