/*
 * A menu row view that keeps the position, enabled and selected state from its latest bindItem
 * call and reports them through accessibility. The node is built on demand, so it reflects
 * whatever was bound last.
 */
package us.zoom.prism.menu

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import kotlin.jvm.JvmOverloads
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.PrismMenuItem

class ZMPrismMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZMPrismLinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Stays -1 until bindItem runs, so an unbound row reports row index -1.
     */
    private var position: Int = -1
    private var enabled: Boolean = false
    private var selected: Boolean = false

    /**
     * Only stores a snapshot and does not refresh an existing node; later changes to the item are
     * missed until the next bind.
     */
    fun bindItem(item: PrismMenuItem, position: Int) {
        this.position = position
        this.enabled = item.getMenuItem().isEnabled()
        this.selected = item.getMenuItem().isSelected()
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Expose the bound position as the row of a single-column collection item
        AccessibilityNodeInfoCompat(info).apply {
            // Row is the bound position, with row span 1, column 0 and column span 1; position 4
            // gives row 4, column 0, not a heading.
            setCollectionItemInfo(
                AccessibilityNodeInfoCompat.CollectionItemInfoCompat(
                    AccessibilityNodeInfo.CollectionItemInfo.obtain(position, 1, 0, 1, false)
                )
            )
            l(enabled)
            m(selected)
        }
    }
}
