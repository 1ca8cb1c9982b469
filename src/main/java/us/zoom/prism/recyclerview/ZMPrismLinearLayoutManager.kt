/*
 * A LinearLayoutManager whose accessibility collection info can be supplied by a pluggable
 * provider. Each of the four overrides asks the delegate when one is set and otherwise falls back
 * to the base behaviour. AdapterLayoutDelegate is a ready-made provider that reports a flat,
 * non-hierarchical list sized by an adapter.
 */
package us.zoom.prism.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import us.zoom.proguard.PrismAccessibilityProvider

@StabilityInferred(parameters = 0)
open class ZMPrismLinearLayoutManager : LinearLayoutManager {

    /**
     * When this is non-null, it answers every accessibility query below. Set it to null to restore
     * the default behaviour.
     */
    var delegate: PrismAccessibilityProvider? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context, orientation, reverseLayout
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun isLayoutHierarchical(
        recycler: RecyclerView.Recycler, state: RecyclerView.State
    ): Boolean {
        // The return inside let leaves the whole function, so super is reached only when the
        // delegate is null.
        delegate?.let { return it.isLayoutHierarchical2(recycler, state) }

        return super.isLayoutHierarchical(recycler, state)
    }

    override fun getSelectionModeForAccessibility(
        recycler: RecyclerView.Recycler, state: RecyclerView.State
    ): Int {
        delegate?.let { return it.getSelectionModeForAccessibility2(recycler, state) }

        return super.getSelectionModeForAccessibility(recycler, state)
    }

    override fun getRowCountForAccessibility(
        recycler: RecyclerView.Recycler, state: RecyclerView.State
    ): Int {
        delegate?.let { return it.getRowCountForAccessibility2(recycler, state) }

        return super.getRowCountForAccessibility(recycler, state)
    }

    override fun getColumnCountForAccessibility(
        recycler: RecyclerView.Recycler, state: RecyclerView.State
    ): Int {
        delegate?.let { return it.getColumnCountForAccessibility2(recycler, state) }

        return super.getColumnCountForAccessibility(recycler, state)
    }

    /**
     * It is an inner class so each call reads the manager's current orientation. The recycler and
     * state arguments are ignored, and counts come from the wrapped adapter.
     */
    inner class AdapterLayoutDelegate(private val adapter: RecyclerView.Adapter<*>) :
        PrismAccessibilityProvider {
        override fun isLayoutHierarchical2(
            recycler: RecyclerView.Recycler, state: RecyclerView.State
        ): Boolean {
            return false
        }

        override fun getSelectionModeForAccessibility2(
            recycler: RecyclerView.Recycler, state: RecyclerView.State
        ): Int {
            // 0 is CollectionInfo's "no selection" mode.
            return 0
        }

        override fun getRowCountForAccessibility2(
            recycler: RecyclerView.Recycler, state: RecyclerView.State
        ): Int {
            // With 12 items, a horizontal list reports 1 row and a vertical one reports 12.
            return if (this@ZMPrismLinearLayoutManager.orientation == RecyclerView.HORIZONTAL) {
                1
            } else {
                adapter.itemCount
            }
        }

        override fun getColumnCountForAccessibility2(
            recycler: RecyclerView.Recycler, state: RecyclerView.State
        ): Int {
            // This mirrors the row count, so the same horizontal 12-item list reports 12 columns
            // and a vertical one reports 1.
            return if (this@ZMPrismLinearLayoutManager.orientation != RecyclerView.HORIZONTAL) {
                1
            } else {
                adapter.itemCount
            }
        }
    }
}
