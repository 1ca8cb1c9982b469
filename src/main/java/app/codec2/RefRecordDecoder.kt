package app.codec2

import app.codec2.CurrentUserQuery.CurrentUser
import app.query.FieldReader
import app.graphql.User

public class RefRecordDecoder : Function1<FieldReader, CurrentUser> {
    override fun invoke(reader: FieldReader): CurrentUser {
        val fields = CurrentUser.FIELDS
        val __typename = reader.readString(fields[0])!!
        // The user fragment is required; a null from readObject throws rather than building a
        // CurrentUser without it.
        val fragments = CurrentUser.Fragments(
            user = reader.readObject<User>(CurrentUser.Fragments.FIELDS[0], GroupMapper())!!
        )

        return CurrentUser(
            __typename = __typename,
            fragments = fragments
        )
    }
}
