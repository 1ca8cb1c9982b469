/*
 * A RelativeLayout with the same construction steps as its linear counterpart: its attributes go
 * to a background helper and, if layout attributes resolve, to an insets helper. Child params
 * always have this file's LayoutParams type, with an accessibility order that the order helper
 * applies once the platform has filled the node.
 */
package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import kotlin.jvm.JvmOverloads
import us.zoom.proguard.AccessibilityOrderHelper
import us.zoom.proguard.AccessibilityOrderParams
import us.zoom.proguard.InsetsListenerHelper
import us.zoom.proguard.LayoutAttributes
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.videomeetings.R

open class ZMPrismRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Has to be declared before init, because Kotlin initializes in source order and the init
     * block uses it.
     */
    private val backgroundHelper = PrismBackgroundHelper(this)

    init {
        backgroundHelper.loadAttributes(attrs, defStyleAttr)
        // A null result skips insets setup entirely.
        LayoutAttributes.obtain(context, attrs, defStyleAttr, 0)?.also {
            InsetsListenerHelper.applyAttributes(this, it)
        }
    }

    /**
     * Inflation calls this for each child, so the child's prismAccessibilityOrder attribute is
     * read in the context constructor.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Only an instance of this LayoutParams keeps its order; other sources copy their width,
     * height and, where present, margins or RelativeLayout fields, with order 0.
     */
    public override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        return when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is RelativeLayout.LayoutParams -> LayoutParams(lp)
            is MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    /**
     * Unlike the linear layout, defaults never depend on orientation: content size both ways.
     */
    public override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        AccessibilityOrderHelper.applyOrder(this, info)
    }

    @Suppress("NewApi")
    override fun setBackgroundResource(@DrawableRes resid: Int) {
        // The resource ID goes to the helper; the platform setBackgroundResource is not called
        // here.
        backgroundHelper.setBackgroundResource(resid)
    }

    class LayoutParams : RelativeLayout.LayoutParams, AccessibilityOrderParams {
        companion object {
            /**  Special value indicating to match the parent size  */
            const val MATCH_PARENT = -1
            /**  Special value indicating the the size should match the inner content  */
            const val WRAP_CONTENT = -2
        }

        private var accessibilityOrder: Int = 0

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            // Defaults to 0 when the attribute is absent; the array is recycled only after the
            // read.
            context.obtainStyledAttributes(attrs, R.styleable.ZMPrismRelativeLayout_Layout).let { typedArray ->
                setOrder(typedArray.getInt(R.styleable.ZMPrismRelativeLayout_Layout_prismAccessibilityOrder, 0))
                typedArray.recycle()
            }
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        constructor(source: RelativeLayout.LayoutParams) : super(source)

        /**
         * Copying params with order 2 yields order 2; every other constructor leaves 0.
         */
        constructor(source: LayoutParams) : super(source) {
            setOrder(source.getOrder())
        }

        override fun getOrder(): Int {
            return accessibilityOrder
        }

        override fun setOrder(accessibilityOrder: Int) {
            this.accessibilityOrder = accessibilityOrder
        }
    }
}
