/*
 * When invoked, runs a TermQuery for courseId and termId through viewModel.repository, passing
 * viewModel.callback along.
 */
package wi

import kotlin.jvm.internal.Lambda
import app.codec2.TermQuery

class CourseTermFetchAction(
    @JvmField val viewModel: CourseViewModel,
    @JvmField val courseId: String,
    @JvmField val termId: String
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke() = viewModel.repository.query(
        TermQuery(courseId, termId),
        viewModel.callback)
}
