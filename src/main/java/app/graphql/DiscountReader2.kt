/*
 * Reads one list element as an object through ShopThumbnailReader and casts it to
 * User.AvailableAvatar.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object DiscountReader2 : Function1<ResponseReader.ListItemReader, Any?> {
    override fun invoke(reader: ResponseReader.ListItemReader): Any? {
        return reader.readObject(ShopThumbnailReader) as User.AvailableAvatar
    }
}
