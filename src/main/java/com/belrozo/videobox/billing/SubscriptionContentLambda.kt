/*
 * Picks one of three bodies from the current SubscriptionUiState on each call and passes the
 * captured callbacks and modifier down. In the loading case a wrapped LoadingIndicatorLambda and
 * onCallApi go to loadingContent. In the error case it builds a padded column holding one
 * string-resource text. In every other case the State and the three click callbacks go to
 * selectPlans. The caller's dirtyFlags are remapped into each child's bit layout.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import com.prinelix.android.arch.presentation.fileViewer.ComposeHelpers
import us.zoom.proguard.ComposeNodeUpdater
import us.zoom.proguard.CompositeKeyHashUpdater
import us.zoom.proguard.SubscriptionUiState

// Shows the loading view, the error message or the plan selection, depending on the UI state.
internal class SubscriptionContentLambda(
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val onCallApi: () -> Unit,
    private val dirtyFlags: Int,
    private val modifier: Modifier,
    private val bigMargin: Float,
    private val onMonthlyClicked: () -> Unit,
    private val onAnnualClicked: () -> Unit,
    private val onSubscribeClicked: () -> Unit
) : kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // This is the same check as in LoadingIndicatorLambda: if changed and 0xb equals 2 and
        // composer.d() is true, only composer.m() runs.
        if ((changed and 0xb) == 2 && composer.d()) {
            composer.m()
        } else {
            // Reading onUiStateChanged.value during composition subscribes this lambda to the
            // State, so a new state runs it again. isLoading is tested before isError, so a state
            // that reports both shows the loading view.
            when {
                onUiStateChanged.value.isLoading() -> {
                    composer.H(50505486)
                    // The indicator is wrapped by ComposableLambdaKt.b under a fixed key. The
                    // flags keep dirtyFlags bits 4-6 and add 6, so for example 0x7F becomes 0x76.
                    loadingContent(
                        ComposableLambdaKt.b(composer, 1154274819, LoadingIndicatorLambda(modifier = modifier)),
                        onCallApi,
                        composer,
                        (dirtyFlags and 0x70 or 6)
                    )
                    composer.P()
                }

                onUiStateChanged.value.isError() -> {
                    composer.H(50506466)
                    // The error column extends modifier with SizeKt.c and pads it by bigMargin
                    // through PaddingKt.g. The node setup that follows matches
                    // LoadingIndicatorLambda's.
                    val columnModifier = PaddingKt.g(modifier.l0(SizeKt.c), bigMargin)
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
                    if (composer.y() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.l()
                    if (composer.w()) {
                        composer.M(nodeFactory)
                    } else {
                        composer.h()
                    }
                    val setCompositeKeyHash =
                        ComposeNodeUpdater.updateNode(nodeCompanion, composer, measurePolicy, composer, localMap)
                    if (composer.w() || composer.I() != compositeKeyHash) {
                        CompositeKeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeHelpers.materializeModifier(composer, 0, materializer, composer, 2058660585)
                    // The message text comes from the zm_subscription_error_message_287238 string
                    // resource and uses a value read from MaterialTheme.c(composer).
                    TextKt.b(
                        StringResources_androidKt.c(
                            composer,
                            us.zoom.videomeetings.R.string.zm_subscription_error_message_287238
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.c(composer).k, composer, 0, 0, 65534
                    )
                    // After the text, P runs four times with one i call among them, against the
                    // three H calls made earlier in this branch.
                    composer.P()
                    composer.i()
                    composer.P()
                    composer.P()
                    composer.P()
                }

                else -> {
                    composer.H(50507217)
                    // The flags are regrouped for selectPlans: bits 1-3 and 7-9 stay put, bits
                    // 10-12 move to 4-6 and bits 13-15 move to 10-12, so for example 0x2000
                    // becomes 0x400.
                    selectPlans(
                        onUiStateChanged,
                        onMonthlyClicked,
                        onAnnualClicked,
                        onSubscribeClicked,
                        composer,
                        (((dirtyFlags shr 3 and 0x1c00) or (dirtyFlags and 0xe) or
                                (dirtyFlags shr 6 and 0x70) or (dirtyFlags and 0x380)))
                    )
                    composer.P()
                }
            }
        }
    }
}
