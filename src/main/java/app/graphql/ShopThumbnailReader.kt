package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The avatar fragment is required here: a null read throws NullPointerException.
 */
object ShopThumbnailReader : (ResponseReader) -> AvailableAvatar {
    override fun invoke(reader: ResponseReader): AvailableAvatar = with(reader) {
        AvailableAvatar(
            __typename = readString(AvailableAvatar.FIELDS[0])!!,
            fragments = AvailableAvatar.AvailableAvatarFragments(
                avatar = readObject(AvailableAvatar.AvailableAvatarFragments.FIELDS[0], ProfileMapper)!!
            )
        )
    }
}
