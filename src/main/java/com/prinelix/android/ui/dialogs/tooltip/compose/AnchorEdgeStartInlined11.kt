/*
 * No-argument callback whose invocation always throws NullPointerException and never returns.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

class AnchorEdgeStartInlined11 protected constructor() : Function0<Unit> {

    override fun invoke() {
        throw NullPointerException()
    }
}
