/*
 * Composes a single FileMaterial row in a bare ComponentActivity, with no app graph, and checks
 * its layout through the unmerged semantics tree. composeRoot finds the Compose view under the
 * decor view, and allNodes flattens its tree so tagged() can look up one node per test tag. The
 * test passes when the page counter's top edge lies at or below the name's bottom edge, which
 * means the two are stacked and not side by side.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.prinelix.android.ui.screens.lesson.domain.dto.FileMaterialItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A material row on a phone (left-to-right) is the stacked one, as VideoActions is compact there:
 * the page count sits under the name, not beside it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // builds its own pieces; the app's DI graph is not needed
class MaterialRowLayoutTest {

    @Test
    fun phoneRowStacksTheCountUnderTheName() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FileMaterial(FileMaterialItem("f1", false, "Worksheet", false, 3)) }
        // Lets composition and the first layout finish before bounds are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The unmerged tree is used so that tagged children keep their own nodes instead of being
        // merged into the clickable row.
        val nodes = allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        // single() throws if a tag is missing or appears more than once, so a duplicated tag fails
        // the test too.
        fun tagged(tag: String) = nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

        // Using >= allows the counter to touch the name's bottom edge; any overlap at all fails
        // the check.
        assertTrue(tagged("pages_counter").boundsInRoot.top >= tagged("material_name").boundsInRoot.bottom)
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
