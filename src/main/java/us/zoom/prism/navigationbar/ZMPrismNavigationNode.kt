/*
 * Stands in for a navigation item inside a ZMPrismNavigationBar layout; ZMPrismNavigationBar
 * converts it into a TabItem and never attaches the node itself. It only reads its id, text and
 * icon attributes at construction.
 */
package us.zoom.prism.navigationbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.videomeetings.R

/**
 * ZMPrismNavigationNode is a helper class to easily initialize ZMPrismNavigationBar items
 * @see ZMPrismNavigationBar.TabItem
 */
@StabilityInferred(parameters = 0)
class ZMPrismNavigationNode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @IdRes
    val itemId: Int
    val text: CharSequence?

    @DrawableRes
    val iconRes: Int

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismNavigationNode,
            0,
            0
        ).run {
            // A missing id gives -1, and a missing icon gives resource 0; text is null when
            // absent.
            itemId = getResourceId(R.styleable.ZMPrismNavigationNode_prismId, -1)
            text = getString(R.styleable.ZMPrismNavigationNode_android_text)
            iconRes = getResourceId(R.styleable.ZMPrismNavigationNode_prismIcon, 0)
            recycle()
        }
    }

}
