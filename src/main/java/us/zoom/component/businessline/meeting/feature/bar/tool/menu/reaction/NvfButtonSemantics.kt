/*
 * Supplies the semantics lambda for the Nvf button. It passes axText to SemanticsPropertiesKt.g,
 * the same call EmojiButtonSemantics makes, while stateDescription arrives as a Ref.ObjectRef box
 * shared with the code that created it.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Ref

private class NvfButtonSemantics(
    private val stateDescription: Ref.ObjectRef<String>,
    private val axText: String,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Assigns the captured value to itself; the semantics state description is not set here.
        stateDescription.element = stateDescription.element
        SemanticsPropertiesKt.g(axText, semantics)
    }
}
