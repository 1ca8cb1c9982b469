/*
 * Reads one list element as an object and builds it through ItemReaderFunction, which makes it
 * usable inside readList.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ShopEducationSchoolItemReader : Function1<ResponseReader.ListItemReader, ShopEducation.School> {
    override fun invoke(reader: ResponseReader.ListItemReader): ShopEducation.School =
        reader.readObject(ItemReaderFunction)
}
