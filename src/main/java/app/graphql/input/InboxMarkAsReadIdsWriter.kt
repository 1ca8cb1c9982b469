/*
 * Supplies the contents of an ids list field, writing each id as the ID custom scalar in list
 * order.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldWriter

public class InboxMarkAsReadIdsWriter(
    public val input: InboxMarkAsReadInput
) : Function1<InputFieldWriter.ListItemWriter, Unit> {
    override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
        input.ids.forEach({ it ->
            listItemWriter.writeCustom(CustomScalarType.ID, it)
        })
    }
}
