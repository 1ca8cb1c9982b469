/*
 * A FrameLayout that applies shared background attributes, can install an insets listener, and
 * lets children declare an accessibility traversal order. Children get the nested LayoutParams,
 * which read that order from XML or copy it from another instance. Whenever node info is built,
 * AccessibilityOrderHelper works on this layout and its node to set the traversal order.
 */
package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import us.zoom.proguard.AccessibilityOrderHelper
import us.zoom.proguard.AccessibilityOrderParams
import us.zoom.proguard.InsetsListenerHelper
import us.zoom.proguard.LayoutAttributes
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.videomeetings.R

open class ZMPrismFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val backgroundHelper = PrismBackgroundHelper(this)

    init {
        backgroundHelper.initAttributes(attrs, defStyleAttr)

        // LayoutAttributes.obtain may return null, and then no insets listener is installed.
        val a = LayoutAttributes.obtain(context, attrs, defStyleAttr, 0)
        a?.let {
            InsetsListenerHelper.installInsetsListener(this, it)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Each branch smart-casts lp, so a different constructor is chosen. The nested type keeps its
     * accessibility order, FrameLayout params keep their gravity, margin params keep their
     * margins, and anything else keeps only its base fields. Every path except the first resets
     * the order to 0.
     */
    public override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        return when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is FrameLayout.LayoutParams -> LayoutParams(lp)
            is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    /**
     * Children added without params fill this layout in both directions.
     */
    public override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)

        // This runs after super has filled the node, so the traversal order is set on top of the
        // platform's data.
        AccessibilityOrderHelper.setupAccessibilityTraversalOrder(this, info)
    }

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        backgroundHelper.updateBackground(resId)
    }

    class LayoutParams : FrameLayout.LayoutParams, AccessibilityOrderParams {

        /**
         * The default is 0. Only the XML and same-type copy constructors set this field.
         */
        override var accessibilityOrder: Int = 0

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismFrameLayout_Layout)
            // This reads prismAccessibilityOrder from the child's XML, or 0 when it is absent.
            accessibilityOrder = a.getInt(R.styleable.ZMPrismFrameLayout_Layout_prismAccessibilityOrder, 0)
            a.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)
        constructor(width: Int, height: Int, gravity: Int) : super(width, height, gravity)
        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(source: ViewGroup.MarginLayoutParams) : super(source)
        constructor(source: FrameLayout.LayoutParams) : super(source)
        constructor(source: LayoutParams) : super(source) {
            accessibilityOrder = source.accessibilityOrder
        }

        companion object {
            /**
             * These are the same values as the platform's ViewGroup.LayoutParams constants.
             */
            const val MATCH_PARENT = -1
            const val WRAP_CONTENT = -2
        }
    }
}
