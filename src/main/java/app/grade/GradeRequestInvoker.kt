package app.grade

import app.codec2.ShopCoursesQuery
import kotlin.jvm.internal.Lambda

class GradeRequestInvoker(
    val viewModel: GradeViewModel,
    val gradeId: String
) : Lambda<Any?>(0), Function0<Any?>
{
    /**
     * Each call runs a new ShopCoursesQuery for gradeId, reporting to viewModel.callback.
     */
    override fun invoke(): Any? =
        viewModel.repository.execute(ShopCoursesQuery(gradeId), viewModel.callback)
}
