/*
 * Holds the view model and id as fields and does nothing until invoked; lannoZaId is then wrapped
 * in CourseLannoZaCompleteInput before the mutation is built.
 */
package wi

import kotlin.jvm.internal.Lambda
import app.codec.CompleteLannoZaMutation
import app.graphql.input.CourseLannoZaCompleteInput

class LannoZaFetchAction(
    @JvmField val viewModel: LannoZaViewModel,
    @JvmField val lannoZaId: String
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Runs CompleteLannoZaMutation for lannoZaId; the result goes to viewModel.callback.
     */
    override fun invoke() = viewModel.repository.mutate(
        CompleteLannoZaMutation(
            CourseLannoZaCompleteInput(lannoZaId)),
        viewModel.callback)
}
