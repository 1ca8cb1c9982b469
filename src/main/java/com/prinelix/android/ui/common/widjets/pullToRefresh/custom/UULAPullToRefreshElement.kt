/*
 * Bridges the Compose modifier chain to UULAPullToRefreshModifierNode: the element holds the
 * pull-to-refresh settings as immutable values, builds the node once, and pushes new values into
 * that node on later recompositions when the element compares unequal.
 */
package com.prinelix.android.ui.common.widjets.pullToRefresh.custom

import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

internal class UULAPullToRefreshElement(
        val isRefreshing: Boolean,
        val onRefresh: () -> Unit,
        val enabled: Boolean,
        val state: PullToRefreshState,
        val threshold: Dp
) : ModifierNodeElement<UULAPullToRefreshModifierNode>() {
    override fun create() =
            UULAPullToRefreshModifierNode(isRefreshing, onRefresh, enabled, state, threshold)

    override fun update(node: UULAPullToRefreshModifierNode) {
        // Callbacks, state and threshold are reassigned every time; only a change of isRefreshing
        // also triggers node.update().
        node.onRefresh = onRefresh
        node.enabled = enabled
        node.state = state
        node.threshold = threshold
        if (node.isRefreshing != this.isRefreshing) {
            node.isRefreshing = this.isRefreshing
            node.update()
        }
    }

    /**
     * Combines the same five fields that equals compares, so equal elements hash alike; a new
     * onRefresh lambda instance makes the element unequal and causes update to run.
     */
    override fun hashCode(): Int {
        var result = isRefreshing.hashCode()
        result = 31 * result + onRefresh.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + state.hashCode()
        return 31 * result + threshold.hashCode()
    }

    override fun equals(other: Any?) =
            (this === other) ||
                    (other is UULAPullToRefreshElement &&
                            this.isRefreshing == other.isRefreshing &&
                            this.onRefresh == other.onRefresh &&
                            this.enabled == other.enabled &&
                            this.state == other.state &&
                            this.threshold == other.threshold)

    override fun toString(): String =
            "UULAPullToRefreshElement(isRefreshing=$isRefreshing, onRefresh=$onRefresh, enabled=$enabled, state=$state, threshold=$threshold)"
}
