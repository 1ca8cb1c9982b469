/*
 * Builds a User.AvailableAvatar from a response, reading the required __typename and the avatar
 * fragment through ProfileMapper; a missing avatar fragment fails on the !! assertion.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ShopThumbnailReader : (ResponseReader) -> User.AvailableAvatar {
    override fun invoke(reader: ResponseReader): User.AvailableAvatar = with(reader) {
        User.AvailableAvatar(
            __typename = readString(User.AvailableAvatar.FIELDS[0])!!,
            fragments = User.AvailableAvatar.Fragments(
                avatar = readFragment(User.AvailableAvatar.Fragments.FIELDS[0], ProfileMapper)!!
            )
        )
    }
}
