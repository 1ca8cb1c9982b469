package app.graphql.input

import app.query.g_2

public class InboxMarkAsReadIdsWriter(
    public val input: InboxMarkAsReadInput
) : Function1<g_2.a_2, Unit> {
    override fun invoke(listItemWriter: g_2.a_2) {
        // Each id is written as an ID scalar in list order; empty lists write nothing.
        input.ids.forEach({ it ->
            listItemWriter.a(CustomScalarType.ID, it)
        })
    }
}
