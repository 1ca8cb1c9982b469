/*
 * Fills progress slots of a LessonStatusState from nullable current and total counts. Each slot
 * gets a percentage, a fraction label, a text color and a color value. A null count counts as
 * zero. A zero total marks the slot as empty: 0 percent, a dash label and carbon_2 for both
 * colors. applySecondaryProgress writes the third* fields and applyTertiaryProgress writes the
 * second* fields.
 */
package app.progress2

import app.common2.ResourceHelper
import com.prinelix.android.R
import lesson2.LessonStatusState

object ProgressFormatter {

    fun formatFraction(current: Int, total: Int): String {
        // Example: current 3 and total 4 give "3/4". A zero total gives "-" whatever current is.
        return if (total == 0) "-" else "$current/$total"
    }

    fun primaryTextColor(resources: ResourceHelper, total: Int): Int {
        // A zero total uses carbon_2 in place of carbon.
        return resources.getColor(
            if (total == 0) R.color.carbon_2 else R.color.carbon,
        )
    }

    fun secondaryTextColor(resources: ResourceHelper, total: Int): Int {
        return resources.getColor(
            if (total == 0) R.color.carbon_2 else R.color.carbon_1,
        )
    }

    fun applyPrimaryProgress(lessonStatusState: LessonStatusState, resources: ResourceHelper, total: Int?, current: Int?) {
        val c = current ?: 0
        val t = total ?: 0
        // Example: 3 of 4 gives 75.0. Converting to float before dividing keeps 3/4 from
        // truncating to 0.
        lessonStatusState.firstPercent = if (t == 0) 0f else (c.toFloat() / t) * 100
        lessonStatusState.firstLabel = formatFraction(c, t)
        lessonStatusState.firstTextRes = primaryTextColor(resources, t)
        // The color field takes the secondary text color, carbon_1 or carbon_2 for a zero total.
        lessonStatusState.firstColorRes = secondaryTextColor(resources, t)
    }

    fun applySecondaryProgress(lessonStatusState: LessonStatusState, resources: ResourceHelper, total: Int?, current: Int?) {
        val c = current ?: 0
        val t = total ?: 0
        // This method fills the third* fields.
        lessonStatusState.thirdPercent = if (t == 0) 0f else (c.toFloat() / t) * 100
        lessonStatusState.thirdLabel = formatFraction(c, t)
        lessonStatusState.thirdTextRes = primaryTextColor(resources, t)
        lessonStatusState.thirdColorRes = secondaryTextColor(resources, t)
    }

    fun applyTertiaryProgress(lessonStatusState: LessonStatusState, resources: ResourceHelper, total: Int?, current: Int?) {
        val c = current ?: 0
        val t = total ?: 0
        // This method fills the second* fields.
        lessonStatusState.secondPercent = if (t == 0) 0f else (c.toFloat() / t) * 100
        lessonStatusState.secondLabel = formatFraction(c, t)
        lessonStatusState.secondTextRes = primaryTextColor(resources, t)
        lessonStatusState.secondColorRes = secondaryTextColor(resources, t)
    }
}
