/*
 * A CoordinatorLayout that applies the shared background attributes at construction. It also
 * routes later background resource changes through the same helper instead of the platform path.
 */
package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import us.zoom.proguard.PrismBackgroundHelper

open class ZMPrismCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private val backgroundHelper = PrismBackgroundHelper(this)

    init {
        backgroundHelper.initAttributes(attrs, defStyleAttr)
    }

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        backgroundHelper.updateBackground(resId)
    }

}
