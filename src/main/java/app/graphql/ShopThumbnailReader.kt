package app.graphql

import app.query.FieldReader

/**
 * The avatar fragment is required here: a null read throws NullPointerException.
 */
object ShopThumbnailReader : (FieldReader) -> AvailableAvatar {
    override fun invoke(reader: FieldReader): AvailableAvatar = with(reader) {
        AvailableAvatar(
            __typename = readString(AvailableAvatar.FIELDS[0])!!,
            fragments = AvailableAvatar.AvailableAvatarFragments(
                avatar = readObject(AvailableAvatar.AvailableAvatarFragments.FIELDS[0], ProfileMapper)!!
            )
        )
    }
}
