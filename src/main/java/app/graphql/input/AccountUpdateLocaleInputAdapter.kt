package app.graphql.input

import app.query.f_2
import app.query.g_2

public class AccountUpdateLocaleInputAdapter(
    public val input: AccountUpdateLocaleInput
) : f_2 {
    override fun a(writer: g_2) {
        // locale is required, so it is always written, even when empty.
        writer.f("locale", input.locale)

        // Only written when a value was set
        if (input.clientMutationId.b) {
            writer.f("clientMutationId", input.clientMutationId.a)
        }
    }
}
