/*
 * Writes the ids list through a list-writer callback, then adds clientMutationId only when it is
 * defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class InboxMarkAsReadInputAdapter(
    public val input: InboxMarkAsUnreadInput
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeList("ids", InboxMarkAsUnreadIdsWriter(input))

        // Only written when a value was set
        if (input.clientMutationId.defined) {
            // A null that was explicitly set still counts as defined and is written as null.
            writer.writeString("clientMutationId", input.clientMutationId.value)
        }
    }
}
