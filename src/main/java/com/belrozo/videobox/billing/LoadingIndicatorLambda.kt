/*
 * Emits one column node: it builds a measure policy and a materializer from the caller's modifier,
 * creates or reuses the node depending on composer.w(), applies the policy, the locals and the key
 * hash, then puts a progress indicator inside and ends the column.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import com.prinelix.android.arch.presentation.fileViewer.ComposeHelpers
import us.zoom.proguard.ComposeGroupEnder
import us.zoom.proguard.ComposeNodeUpdater
import us.zoom.proguard.CompositeKeyHashUpdater

// Centered column that shows a progress indicator.
internal class LoadingIndicatorLambda(private val modifier: Modifier) :
    kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2, 2 and 0xb is 2, so if composer.d() is also true, only composer.m()
        // runs. With changed = 3 the result is 3, so the column is built.
        if ((changed and 0xb) == 2 && composer.d()) {
            composer.m()
        } else {
            val columnModifier = modifier.l0(SizeKt.c)
            val verticalArrangement = Arrangement.f
            val horizontalAlignment = Alignment.Companion.o
            composer.H(-483455358)
            val measurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 54)
            composer.H(-1323940314)
            val compositeKeyHash = composer.N()
            val localMap = composer.g()
            val nodeCompanion = ComposeUiNode.X2
            val nodeFactory = ComposeUiNode.Companion.b
            val materializer = LayoutKt.d(columnModifier)
            // When composer.y() returns null, ComposablesKt.a() is called and a
            // NullPointerException is thrown, so no node is emitted.
            if (composer.y() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.l()
            // composer.w() chooses between building a node from nodeFactory through M and calling
            // h, and the same check below forces the hash write.
            if (composer.w()) {
                composer.M(nodeFactory)
            } else {
                composer.h()
            }
            val setCompositeKeyHash =
                ComposeNodeUpdater.updateNode(nodeCompanion, composer, measurePolicy, composer, localMap)
            // The hash is written for a newly built node, or when composer.I() no longer matches
            // the value taken from composer.N().
            if (composer.w() || composer.I() != compositeKeyHash) {
                CompositeKeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelpers.materializeModifier(composer, 0, materializer, composer, 2058660585)
            ProgressIndicatorKt.a(null, MaterialTheme.a(composer).c, 0.0f, 0L, 0, 6, composer, 58)
            ComposeGroupEnder.endColumn(composer)
        }
    }
}
