package common

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * dp and sp to pixel conversion with the display metrics of the given context. With no context the
 * value is returned unchanged.
 */
object DimensionUtils {

    @JvmStatic
    fun dpToPx(dp: Int, context: Context?): Int = toPx(TypedValue.COMPLEX_UNIT_DIP, dp, context)

    /**
     * Unlike dp, sp also follows the user's font scale.
     */
    @JvmStatic
    fun spToPx(sp: Int, context: Context?): Int = toPx(TypedValue.COMPLEX_UNIT_SP, sp, context)

    private fun toPx(unit: Int, value: Int, context: Context?): Int =
        context?.let {
            TypedValue.applyDimension(unit, value.toFloat(), it.resources.displayMetrics).roundToInt()
        } ?: value
}
