/*
 * Renders TabletInboxFileNotFoundScreen in a Robolectric activity and inspects it through Compose
 * semantics. The view tree is searched for the Compose root, and its semantics tree is flattened
 * so nodes can be found by test tag. The caption's text and layout style are then compared with
 * the string resource and FontStyle.CAPTION_MEDIUM. Last, the image's bounds are checked against
 * the caption's.
 */
package com.prinelix.android.ui.screens.tablet.inboxFileNotFound.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A screen drawn with the shared layer's tokens: the caption in the FontStyle the screen names,
 * below the illustration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // builds its own pieces; the app's DI graph is not needed
class TabletInboxFileNotFoundScreenTest {

    @Test
    fun drawsCaptionInItsFontStyleBelowTheImage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { TabletInboxFileNotFoundScreen() }
        // Runs the queued main-looper work so composition and layout are done before semantics and
        // bounds are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The unmerged tree keeps each tagged node's own text and layout action instead of folding
        // them into a parent. The !! fails the test when no Compose root exists.
        val nodes = allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        fun tagged(tag: String) = nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

        val caption = tagged("not_found_text")
        assertEquals(activity.getString(R.string.text_inbox_file_not_found), caption.config[SemanticsProperties.Text].joinToString { it.text })
        val layout = mutableListOf<TextLayoutResult>()
        // The action appends the caption's current layout result to the list, and single() fails
        // unless exactly one was added.
        caption.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        // FontStyle sizes are pixels, turned into sp with the screen's density
        with(Density(activity)) {
            assertEquals(FontStyle.CAPTION_MEDIUM.size.toSp(), layout.single().layoutInput.style.fontSize)
            assertEquals(FontStyle.CAPTION_MEDIUM.lineHeight.toSp(), layout.single().layoutInput.style.lineHeight)
        }
        val image = tagged("image_not_found")
        // The height check rules out an image laid out at zero size, and bottom <= top means the
        // image ends above the caption without overlapping it.
        assertTrue(image.boundsInRoot.height > 0f && image.boundsInRoot.bottom <= caption.boundsInRoot.top)
    }

    /**
     * Searches the view tree depth-first for the first view that is a ViewRootForTest, the Compose
     * host that holds semanticsOwner. It gives null when there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Pre-order flattening: the node itself, then each child's whole subtree in order.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
