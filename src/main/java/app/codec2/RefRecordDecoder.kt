package app.codec2

import app.codec2.CurrentUserQuery.CurrentUser
import app.graphql.User
import com.apollographql.apollo.api.internal.ResponseReader

public class RefRecordDecoder : Function1<ResponseReader, CurrentUser> {
    override fun invoke(reader: ResponseReader): CurrentUser {
        val fields = CurrentUser.RESPONSE_FIELDS
        val __typename = reader.readString(fields[0])!!
        // The user fragment is required; a null from readFragment throws rather than building a
        // CurrentUser without it.
        val fragments = CurrentUser.Fragments(
            user = reader.readFragment<User>(CurrentUser.Fragments.RESPONSE_FIELDS[0], GroupMapper)!!
        )

        return CurrentUser(
            __typename = __typename,
            fragments = fragments
        )
    }
}
