/*
 * Reads an AvatarsQuery.AvailableAvatar: its __typename, then a list whose elements are each built
 * by AvatarReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ItemsReader : Function1<ResponseReader, AvatarsQuery.AvailableAvatar> {
    override fun invoke(reader: ResponseReader): AvatarsQuery.AvailableAvatar {
        val fields = AvatarsQuery.AvailableAvatar.responseFields
        val typename = reader.readString(fields[0])!!
        val availableAvatars = reader.readList(fields[1], AvatarReader)!!
            .map { availableAvatar -> availableAvatar!! }
        return AvatarsQuery.AvailableAvatar(
            typename = typename,
            availableAvatars = availableAvatars,
        )
    }
}
