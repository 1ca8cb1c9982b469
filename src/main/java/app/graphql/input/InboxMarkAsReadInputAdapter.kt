package app.graphql.input

import app.query.f_2
import app.query.g_2

public class InboxMarkAsReadInputAdapter(
    public val input: InboxMarkAsUnreadInput
) : f_2 {
    override fun a(writer: g_2) {
        // ids is written as a list through a per-item writer, not as one value.
        writer.b("ids", InboxMarkAsUnreadIdsWriter(input))

        // Only written when a value was set
        if (input.clientMutationId.b) {
            writer.f("clientMutationId", input.clientMutationId.a)
        }
    }
}
