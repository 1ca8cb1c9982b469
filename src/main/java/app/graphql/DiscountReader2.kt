package app.graphql

import app.query.FieldReader

/**
 * The `as` cast throws unless ShopThumbnailReader returns a non-null User.AvailableAvatar.
 */
object DiscountReader2 : Function1<FieldReader.ScopeReader, Any?> {
    override fun invoke(reader: FieldReader.ScopeReader): Any? {
        return reader.read(ShopThumbnailReader) as User.AvailableAvatar
    }
}
