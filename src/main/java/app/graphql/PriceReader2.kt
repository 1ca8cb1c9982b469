/*
 * Reads a Prices.Price2 from typename, a String custom-scalar id and a nested object built by
 * Price2DetailsReader, taken from responseFields positions 0 to 2.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object PriceReader2 : Function1<ResponseReader, Prices.Price2> {
    override fun invoke(reader: ResponseReader): Prices.Price2 {
        val fields = Prices.Price2.responseFields
        val typename = reader.readString(fields[0])!!
        val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        // Every read is forced non-null, so any missing field aborts the whole Price2.
        val details = reader.readObject(fields[2], Price2DetailsReader)!!
        return Prices.Price2(typename, id, details)
    }
}
