/*
 * A LinearLayout that hands its XML attributes to a background helper and, when layout attributes
 * resolve, to an insets helper, and sends every background resource change through that helper.
 * Its nested LayoutParams carry an integer accessibility order, and every path that builds child
 * params returns that type. The order helper runs after the platform fills each accessibility
 * node.
 */
package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import kotlin.jvm.JvmOverloads
import us.zoom.proguard.AccessibilityOrderHelper
import us.zoom.proguard.AccessibilityOrderParams
import us.zoom.proguard.InsetsListenerHelper
import us.zoom.proguard.LayoutAttributes
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.videomeetings.R

open class ZMPrismLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Must stay above the init block: Kotlin runs initializers in source order, so placing it
     * below would leave it unset when loadAttributes runs.
     */
    private val backgroundHelper = PrismBackgroundHelper(this)

    init {
        backgroundHelper.loadAttributes(attrs, defStyleAttr)
        // When obtain yields null, no insets handling is attached.
        LayoutAttributes.obtain(context, attrs, defStyleAttr, 0)?.also {
            InsetsListenerHelper.applyAttributes(this, it)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Smart casts pick the matching constructor: this LayoutParams keeps its order; a
     * LinearLayout.LayoutParams keeps weight and gravity with order 0; a MarginLayoutParams keeps
     * margins; anything else keeps only width and height.
     */
    public override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        return when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is LinearLayout.LayoutParams -> LayoutParams(lp)
            is MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    /**
     * A child added without params gets full width and content height when vertical, and content
     * size both ways otherwise.
     */
    public override fun generateDefaultLayoutParams(): LayoutParams {
        return if (orientation == VERTICAL) {
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        } else { // HORIZONTAL
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * super runs first so the node is already populated when the order is applied.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        AccessibilityOrderHelper.applyOrder(this, info)
    }

    @Suppress("NewApi")
    override fun setBackgroundResource(@DrawableRes resid: Int) {
        backgroundHelper.setBackgroundResource(resid)
    }

    class LayoutParams : LinearLayout.LayoutParams, AccessibilityOrderParams {
        companion object {
            /**  Special value indicating to match the parent size  */
            const val MATCH_PARENT = -1
            /**  Special value indicating the the size should match the inner content  */
            const val WRAP_CONTENT = -2
        }

        private var accessibilityOrder: Int = 0


        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            // A missing attribute gives order 0; the array is read before it is recycled, since a
            // recycled TypedArray must not be read.
            context.obtainStyledAttributes(attrs, R.styleable.ZMPrismLinearLayout_Layout).let { typedArray ->
                setOrder(typedArray.getInt(R.styleable.ZMPrismLinearLayout_Layout_prismAccessibilityOrder, 0))
                typedArray.recycle()
            }
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(width: Int, height: Int, weight: Float) : super(width, height, weight)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        constructor(source: LinearLayout.LayoutParams) : super(source)

        /**
         * The only copy path that carries the order: params with order 3 copy to order 3, while
         * the other constructors leave 0.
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
