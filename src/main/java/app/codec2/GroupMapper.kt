/*
 * Fills the User constructor by position from User.FIELDS[0..12], delegating nested objects to the
 * imported readers. Fields 7, 8, 9, 10 and 12 may be null. Every other read uses !! and throws a
 * NullPointerException when its value is missing.
 */
package app.codec2

import app.graphql.UserGradeReader
import app.graphql.ShopThumbnailReader
import app.graphql.MaterialReader
import app.graphql.NameAndValueReader
import app.graphql.ReaderAdapter
import app.graphql.ProfileMapper
import app.graphql.ProgressDecoder
import app.graphql.User
import app.graphql.UserLocaleParser
import app.graphql.phoneReader
import app.graphql.user_profile_graduationFieldMapper
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object GroupMapper : (ResponseReader) -> User {
    /**
     * Fields 5 and 8 use inline readers that build wrappers from the nested type's own FIELDS: a
     * required __typename and a required fragment. So an absent field 8 yields null, but a present
     * one without its fragment throws.
     */
    override operator fun invoke(reader: ResponseReader): User {
        // f[1] must be a ResponseField.CustomTypeField, or the cast throws ClassCastException; its
        // value comes back as String.
        val f = User.FIELDS
        // The avatar list and all its elements are required. The onboarding fragment is read
        // through its own FIELDS array, not User.FIELDS, and is required too.
        return User(
            reader.readString(f[0])!!,
            reader.readCustomType<String>(f[1] as ResponseField.CustomTypeField)!!,
            reader.readList(f[2]) { it.readObject(ShopThumbnailReader) }!!.map { it!! },
            reader.readObject(f[3], UserLocaleParser)!!,
            reader.readObject(f[4], MaterialReader)!!,
            reader.readObject(f[5]) { User.Avatar(it.readString(User.Avatar.FIELDS[0])!!, User.Avatar.Fragments(it.readFragment(User.Avatar.Fragments.FIELDS[0], ProfileMapper)!!)) }!!,
            reader.readString(f[6])!!,
            reader.readObject(f[7], UserGradeReader),
            reader.readObject(f[8]) { User.School(it.readString(User.School.FIELDS[0])!!, User.School.Fragments(it.readFragment(User.School.Fragments.FIELDS[0], ProgressDecoder)!!)) },
            reader.readString(f[9]),
            reader.readObject(f[10], phoneReader),
            reader.readObject(f[11], NameAndValueReader)!!,
            reader.readObject(f[12], user_profile_graduationFieldMapper),
            User.Fragments(
                reader.readFragment(User.Fragments.FIELDS[0], ReaderAdapter)!!,
            ),
        )
    }
}
