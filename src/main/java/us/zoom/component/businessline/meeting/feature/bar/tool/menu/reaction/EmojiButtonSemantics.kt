/*
 * Acts as a Compose semantics lambda: when invoked on a SemanticsPropertyReceiver it passes that
 * receiver two strings that were fixed when the object was built.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private class EmojiButtonSemantics(
    private val enabled: Boolean,
    private val stateDisabled: String,
    private val axText: String,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The stateDisabled text is passed only when enabled is false. An enabled button passes an
        // empty string instead.
        SemanticsPropertiesKt.n(if (!enabled) stateDisabled else "", semantics)
        SemanticsPropertiesKt.g(axText, semantics)
    }
}
