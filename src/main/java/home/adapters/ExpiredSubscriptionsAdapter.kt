/*
 * Reuses the subscription card adapter for expired courses. It reads rows from items2 instead of
 * the inherited items, so only items2 sets the row count and the bound content.
 */
package home.adapters

import app.codec2.CoursesQuery
import app.common2.ResourceHelper
import app.courses.CourseDimensions

class ExpiredSubscriptionsAdapter(
    dimensions: CourseDimensions?,
    resourceUtils: ResourceHelper,
    listener: MySubscriptionsAdapter.SubscriptionListener
) : MySubscriptionsAdapter(dimensions, resourceUtils, listener) {

    var items2: List<CoursesQuery.ExpiredCourse>? = null

    override fun onBindViewHolder(holder: SubscriptionViewHolder, index: Int) {
        holder.bind(items2?.getOrNull(index)?.fragments?.shortCourse)
    }

    override fun getItemCount(): Int = items2?.size ?: 0

}
