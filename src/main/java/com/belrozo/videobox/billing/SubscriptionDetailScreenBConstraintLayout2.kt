/*
 * Builds the body of a subscription plan screen inside a Compose ConstraintLayout scope: a plan
 * surface, a title column with a price subtitle, a feature box with a header and five checkmark
 * rows, a subscribe button, and a footer hosted in an Android view. The class is the two-argument
 * content lambda the layout invokes with a Composer and change flags. Each child gets a ref from
 * one createRefs call, and its constraint lambda is remembered, rebuilt only when the refs or
 * margins it reads change. Texts read onUiStateChanged.value on every pass. The helpers hash is
 * compared before and after building, and onHelpersChanged runs if it differs.
 */
package com.belrozo.videobox.billing

import android.content.Context

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.DarkThemeKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.prinelix.android.arch.presentation.fileViewer.skippableLambda

import kotlin.jvm.internal.Lambda

import us.zoom.proguard.ColumnMeasurePolicy2
import us.zoom.proguard.ComposeNodeFactory
import us.zoom.proguard.ComposeNodeUpdater
import us.zoom.proguard.RowPolicyFactory
import us.zoom.proguard.StringFormatter
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

/**
 * Carries the margins, callbacks, selection flags and observed ui state across passes. The Float
 * margins are wrapped in Dp inside invoke only so they can serve as keys for composer.changed.
 */
class SubscriptionDetailScreenBConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val normalMargin: Float,
    private val bigMargin24dp: Float,
    private val onSubscribeClicked: () -> Unit,
    private val isFreeTrial: Boolean,
    private val dirty: Int,
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val bigMargin: Float,
    private val onCallApi: () -> Unit,
    private val modifier: Modifier,
    private val onMonthlyClicked: () -> Unit,
    private val onAnnualClicked: () -> Unit,
    private val isAnnualSelected: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Emits the children in a fixed order: surface, title column, description column, button,
     * footer. The composer matches groups by position and key, so moving a block or making one
     * conditional changes which remembered values each block reads back.
     */
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Returns early when the composer is skipping and the change flags pass this mask test,
        // keeping the previous output. skipToGroupEnd moves the composer past this group so its
        // slots stay aligned.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Sampled before reset so the check at the very end can tell whether building the children
        // changed the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // The five refs are destructured in this order and each child gets one. The constraint
        // lambdas below link them; for example, the surface and description constraints both read
        // titleRef.
        val (titleRef, descriptionRef, surfaceRef, buttonRef, footerRef) = scope.createRefs()
        // One drawable id shared by all five feature rows.
        val checkmarkIcon = R.drawable.zm_green_checkmarks
        val surfaceColor = MaterialTheme.a(composer).n

        // Plan surface at the top of the layout
        composer.startReplaceableGroup(1157296644)
        // Remember pattern: the surface constraint lambda is keyed only on titleRef. It is created
        // on first composition, while the slot still holds Composer.Empty, and rebuilt only when
        // that ref changes. Otherwise the same instance is reused, so the constrainAs modifier
        // gets an equal argument on every pass.
        val surfaceKeyChanged = composer.changed(titleRef)
        var surfaceConstraints = composer.rememberedValue()
        if (surfaceKeyChanged || surfaceConstraints === Composer.Empty) {
            surfaceConstraints = `SubscriptionDetailScreenBKt$SubscriptionDetailScreenB$1$1$1$2$1$1$1`(titleRef)
            composer.updateRememberedValue(surfaceConstraints)
        }
        composer.endReplaceableGroup()
        // The surface content lambda receives the ui state, onCallApi, dirty, modifier,
        // normalMargin and the monthly, annual and subscribe callbacks. Those callbacks therefore
        // reach the surface as well as the button below.
        SurfaceKt.a(
            with(scope) { Modifier.constrainAs(surfaceRef, surfaceConstraints as ConstrainScope.() -> Unit) },
            null, surfaceColor, 0L, 0.0f, 0.0f, null,
            ComposableLambdaKt.b(
                composer, 1025242364,
                `SubscriptionDetailScreenBKt$SubscriptionDetailScreenB$1$1$1$2$1$2`(
                    onUiStateChanged, onCallApi, dirty, modifier, normalMargin,
                    onMonthlyClicked, onAnnualClicked, onSubscribeClicked
                )
            ), composer, 12582912, 122
        )

        // Title column
        val normalMarginDp = Dp(normalMargin)
        // Title constraints read surfaceRef, descriptionRef and normalMargin, so all three are
        // keys. The Boolean `or` does not short-circuit, so every changed call runs and records
        // its key on each pass. The composer relies on that to compare against the same slots next
        // time.
        composer.startReplaceableGroup(1618982084)
        val titleRefsChanged = composer.changed(surfaceRef) or composer.changed(descriptionRef)
        val titleKeysChanged = composer.changed(normalMarginDp) or titleRefsChanged
        var titleConstraints = composer.rememberedValue()
        if (titleKeysChanged || titleConstraints === Composer.Empty) {
            titleConstraints = `SubscriptionDetailScreenBKt$SubscriptionDetailScreenB$1$1$1$2$1$3$1`(
                surfaceRef, descriptionRef, normalMargin
            )
            composer.updateRememberedValue(titleConstraints)
        }
        composer.endReplaceableGroup()
        val titleModifier = with(scope) { Modifier.constrainAs(titleRef, titleConstraints as ConstrainScope.() -> Unit) }
        val arrangement = Arrangement
        val centerArrangement = Arrangement.Center
        val alignment = Alignment.Companion
        val titleHorizontalAlignment = Alignment.Companion.o
        // Opens the title column group. Its matching end is the last of the closes after the
        // subtitle.
        composer.startReplaceableGroup(-483455358)
        val titlePolicy = ColumnKt.a(centerArrangement, titleHorizontalAlignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        // The compound key hash and current locals are captured before the node exists, so they
        // can be applied to it right after creation.
        val titleKeyHash = composer.compoundKeyHash
        val titleLocals = composer.currentCompositionLocalMap
        val nodeCompanion = ComposeUiNode.Companion
        val nodeConstructor = ComposeUiNode.Constructor
        val titleContent = LayoutKt.d(titleModifier)
        if (composer.applier !is Applier<*>) {
            ComposablesKt.a()
        }
        // A node is created only while inserting. On recomposition the existing node is reused, so
        // the same layout node keeps receiving updates.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val titleSetKeyHash = ComposeNodeFactory.applyPolicyAndLocals(nodeCompanion, composer, titlePolicy, composer, titleLocals)
        // The key hash is written only on insert or when the stored value differs from the current
        // hash, so ordinary recompositions skip the write.
        if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
            ComposeNodeUpdater.updateKeyHash(titleKeyHash, composer, titleKeyHash, titleSetKeyHash)
        }
        skippableLambda.materialize(composer, 0, titleContent, composer, 2058660585)
        val title: String
        // The title uses the trial wording whenever annualTrialDays is above zero, whichever plan
        // is selected. Zero or negative days select the no-trial string.
        if (onUiStateChanged.value.annualTrialDays() > 0) {
            // Each branch sits in its own replaceable group with a distinct key. When the branch
            // flips, the other branch's slots are dropped rather than read as this one's.
            composer.startReplaceableGroup(494108895)
            title = StringResources_androidKt.c(composer, R.string.zm_subscription_plan_title_738041)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(494109031)
            title = StringResources_androidKt.c(composer, R.string.zm_subscription_plan_title_no_trail_738041)
            composer.endReplaceableGroup()
        }
        val zeroMargin = 0f
        TextKt.b(
            title, PaddingKt.j(Modifier, zeroMargin, normalMargin, zeroMargin, zeroMargin), 0L, 0L, null, null, null,
            0L, null, null, 0L, 2, false, 1, 0, null, MaterialTheme.c(composer).g, composer, 0, 3120, 55292
        )
        // This group opens even when no subtitle is drawn and closes at the same point either way.
        // The group count therefore stays balanced during loading or error states.
        composer.startReplaceableGroup(792079133)
        // The subtitle shows only once loading has finished without an error; during loading or on
        // error the title stands alone.
        if (!onUiStateChanged.value.isLoading() && !onUiStateChanged.value.hasError()) {
            val subTitle: String
            // There are four subtitle cases. isAnnualSelected picks the plan, and that plan's own
            // trial days pick the trial or no-trial wording.
            if (isAnnualSelected) {
                composer.startReplaceableGroup(494109679)
                if (onUiStateChanged.value.annualTrialDays() > 0) {
                    composer.startReplaceableGroup(494109773)
                    // Annual trial: the free text takes the trial day count, the currency is
                    // appended, then the yearly text with annualPrice passed through the "%.2f"
                    // pattern.
                    subTitle = StringResources_androidKt.b(
                        R.string.zm_subscription_plan_sub_title_free_738041,
                        arrayOf<Any>(onUiStateChanged.value.annualTrialDays()), composer
                    ) + onUiStateChanged.value.currency() + StringResources_androidKt.b(
                        R.string.zm_subscription_plan_sub_title_free_per_year_738041,
                        arrayOf<Any>(
                            StringFormatter.format(
                                arrayOf<Any>(onUiStateChanged.value.annualPrice()), 1, "%.2f",
                                "format(format, *args)"
                            )
                        ), composer
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(494110505)
                    // Annual without trial: the first piece takes annualPriceLabel, then comes the
                    // currency, then the annual price divided by 12 with the "%.2f" pattern. For
                    // example, 120.0 gives 10.0, shown with two decimals as 10.00.
                    subTitle = StringResources_androidKt.b(
                        R.string.zm_subscription_plan_sub_title_per_year_1_738041,
                        arrayOf<Any>(onUiStateChanged.value.annualPriceLabel()), composer
                    ) + onUiStateChanged.value.currency() + StringResources_androidKt.b(
                        R.string.zm_subscription_plan_sub_title_per_year_2_738041,
                        arrayOf<Any>(
                            StringFormatter.format(
                                arrayOf<Any>(onUiStateChanged.value.annualPrice() / 12), 1, "%.2f",
                                "format(format, *args)"
                            )
                        ), composer
                    )
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(494111239)
                // Monthly trial days decide this branch independently of annualTrialDays.
                if (onUiStateChanged.value.monthlyTrialDays() > 0) {
                    composer.startReplaceableGroup(494111334)
                    // Monthly trial: the trial days, the currency, then monthlyPrice through
                    // "%.2f". This uses the same second resource as the annual no-trial case.
                    subTitle = StringResources_androidKt.b(
                        R.string.zm_subscription_plan_sub_title_free_738041,
                        arrayOf<Any>(onUiStateChanged.value.monthlyTrialDays()), composer
                    ) + onUiStateChanged.value.currency() + StringResources_androidKt.b(
                        R.string.zm_subscription_plan_sub_title_per_year_2_738041,
                        arrayOf<Any>(
                            StringFormatter.format(
                                arrayOf<Any>(onUiStateChanged.value.monthlyPrice()), 1, "%.2f",
                                "format(format, *args)"
                            )
                        ), composer
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(494112066)
                    // Monthly without trial: a single resource filled with monthlyPriceLabel.
                    // Unlike the other three cases, no currency is appended here.
                    subTitle = StringResources_androidKt.b(
                        R.string.zm_subscription_plan_sub_title_per_month_738041,
                        arrayOf<Any>(onUiStateChanged.value.monthlyPriceLabel()), composer
                    )
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
            }
            // subTitle is assigned in every one of the four branches, so it is always set when
            // this runs.
            TextKt.b(
                subTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                MaterialTheme.c(composer).k, composer, 0, 3120, 55294
            )
        }
        // These closes run in reverse order of the opens: the subtitle group, the content group,
        // the column node, then the two outer groups. The composer needs each end to pair exactly
        // with its start above.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Description box with the feature list
        val bigMargin24dpDp = Dp(bigMargin24dp)
        // Description constraints read titleRef, bigMargin24dp and normalMargin.
        // descriptionMarginDp wraps the same value as normalMarginDp but is checked as its own key
        // in this group.
        val descriptionMarginDp = Dp(normalMargin)
        composer.startReplaceableGroup(1618982084)
        val descriptionRefChanged = composer.changed(titleRef)
        val descriptionKeysChanged =
            composer.changed(bigMargin24dpDp) or descriptionRefChanged or composer.changed(descriptionMarginDp)
        var descriptionConstraints = composer.rememberedValue()
        if (descriptionKeysChanged || descriptionConstraints === Composer.Empty) {
            descriptionConstraints = `SubscriptionDetailScreenBKt$SubscriptionDetailScreenB$1$1$1$2$1$5$1`(
                titleRef, bigMargin24dp, normalMargin
            )
            composer.updateRememberedValue(descriptionConstraints)
        }
        composer.endReplaceableGroup()
        // The constrained modifier is combined with an 8 rounded shape and a color chosen by
        // DarkThemeKt.a: zm_v1_gray_500_alpha15 when it returns true, zm_v1_white otherwise.
        val descriptionModifier = BackgroundKt.b(
            ClipKt.a(
                with(scope) { Modifier.constrainAs(descriptionRef, descriptionConstraints as ConstrainScope.() -> Unit) },
                RoundedCornerShapeKt.c(8)
            ),
            if (DarkThemeKt.a(composer))
                ColorResources_androidKt.a(composer, R.color.zm_v1_gray_500_alpha15)
            else
                ColorResources_androidKt.a(composer, R.color.zm_v1_white),
            RectangleShapeKt.a
        )
        // Opens the description column, which holds the header text and the five feature rows. Its
        // closing sequence follows the last row.
        composer.startReplaceableGroup(-483455358)
        val descriptionPolicy = ColumnMeasurePolicy2.create(alignment, Arrangement.d, composer, 0, -1323940314)
        val descriptionKeyHash = composer.compoundKeyHash
        val descriptionLocals = composer.currentCompositionLocalMap
        val descriptionContent = LayoutKt.d(descriptionModifier)
        // Same node setup as the title column: check the applier, create or reuse the node, apply
        // policy and locals, then update the key hash.
        if (composer.applier !is Applier<*>) {
            ComposablesKt.a()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val descriptionSetKeyHash =
            ComposeNodeFactory.applyPolicyAndLocals(nodeCompanion, composer, descriptionPolicy, composer, descriptionLocals)
        if (composer.inserting || composer.rememberedValue() != descriptionKeyHash) {
            ComposeNodeUpdater.updateKeyHash(descriptionKeyHash, composer, descriptionKeyHash, descriptionSetKeyHash)
        }
        skippableLambda.materialize(composer, 0, descriptionContent, composer, 2058660585)
        // Read once and reused as the icon size in all five rows, so every checkmark has the same
        // size.
        val iconSize = PrimitiveResources_androidKt.a(composer, R.dimen.zm_ui_kit_text_size_24sp)
        val descriptionText = StringResources_androidKt.c(composer, R.string.zm_subscription_plan_description_1_738041)
        val headerMargin = normalMargin
        // The header text gets normalMargin in the first three places and zero in the last. The
        // next row's own margin supplies the gap below it.
        val headerModifier = PaddingKt.j(Modifier, headerMargin, headerMargin, headerMargin, zeroMargin)
        val bodyStyle = MaterialTheme.c(composer).k
        TextKt.b(
            descriptionText, headerModifier, 0L, TextUnitKt.d(20), null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, bodyStyle, composer, 3072, 0, 65524
        )
        val centerVertically = Alignment.Companion.l

        // Feature row 2
        val row2Margin = normalMargin
        // Every feature row repeats one block: a row node holding the checkmark image and one text
        // with normalMargin in its first padding place. Only the string resource and, for the last
        // row, the outer padding differ. Adding a row means copying the whole block, including its
        // four closes.
        val row2Modifier = PaddingKt.j(Modifier, row2Margin, row2Margin, row2Margin, zeroMargin)
        composer.startReplaceableGroup(693286680)
        // Every row gets the same arrangement and vertical alignment, so all rows measure alike.
        val row2Policy = RowPolicyFactory.create(arrangement, centerVertically, composer, 48, -1323940314)
        val row2KeyHash = composer.compoundKeyHash
        val row2Locals = composer.currentCompositionLocalMap
        val row2Content = LayoutKt.d(row2Modifier)
        if (composer.applier !is Applier<*>) {
            ComposablesKt.a()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val row2SetKeyHash = ComposeNodeFactory.applyPolicyAndLocals(nodeCompanion, composer, row2Policy, composer, row2Locals)
        if (composer.inserting || composer.rememberedValue() != row2KeyHash) {
            ComposeNodeUpdater.updateKeyHash(row2KeyHash, composer, row2KeyHash, row2SetKeyHash)
        }
        skippableLambda.materialize(composer, 0, row2Content, composer, 2058660585)
        ImageKt.a(
            PainterResources_androidKt.a(checkmarkIcon, composer, 0), null,
            PaddingKt.i(SizeKt.q(Modifier, iconSize), 0.0f, 0.0f, 3), null, null, 0.0f, null, composer, 56, 120
        )
        TextKt.b(
            StringResources_androidKt.c(composer, R.string.zm_subscription_plan_description_2_738041),
            PaddingKt.j(Modifier, normalMargin, zeroMargin, zeroMargin, zeroMargin), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).k, composer, 0, 0, 65532
        )
        // Closes the row's content group, node and two outer groups, leaving the description
        // column open for the next row.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Feature row 3
        val row3Margin = normalMargin
        val row3Modifier = PaddingKt.j(Modifier, row3Margin, row3Margin, row3Margin, zeroMargin)
        // Every row's group uses the same key, so the composer tells them apart only by their
        // position in the column. Reordering rows moves their remembered slots along with them.
        composer.startReplaceableGroup(693286680)
        val row3Policy = RowPolicyFactory.create(arrangement, centerVertically, composer, 48, -1323940314)
        val row3KeyHash = composer.compoundKeyHash
        val row3Locals = composer.currentCompositionLocalMap
        val row3Content = LayoutKt.d(row3Modifier)
        if (composer.applier !is Applier<*>) {
            ComposablesKt.a()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val row3SetKeyHash = ComposeNodeFactory.applyPolicyAndLocals(nodeCompanion, composer, row3Policy, composer, row3Locals)
        if (composer.inserting || composer.rememberedValue() != row3KeyHash) {
            ComposeNodeUpdater.updateKeyHash(row3KeyHash, composer, row3KeyHash, row3SetKeyHash)
        }
        skippableLambda.materialize(composer, 0, row3Content, composer, 2058660585)
        // Same painter and iconSize as the other rows, so a change to checkmarkIcon or the
        // dimension affects all of them together.
        ImageKt.a(
            PainterResources_androidKt.a(checkmarkIcon, composer, 0), null,
            PaddingKt.i(SizeKt.q(Modifier, iconSize), 0.0f, 0.0f, 3), null, null, 0.0f, null, composer, 56, 120
        )
        TextKt.b(
            StringResources_androidKt.c(composer, R.string.zm_subscription_plan_description_3_738041),
            PaddingKt.j(Modifier, normalMargin, zeroMargin, zeroMargin, zeroMargin), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).k, composer, 0, 0, 65532
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Feature row 4
        val row4Margin = normalMargin
        val row4Modifier = PaddingKt.j(Modifier, row4Margin, row4Margin, row4Margin, zeroMargin)
        // Row 4 keeps the same policy arguments, 48 included, as every other row. Changing it for
        // one row would make that row measure differently from the rest.
        composer.startReplaceableGroup(693286680)
        val row4Policy = RowPolicyFactory.create(arrangement, centerVertically, composer, 48, -1323940314)
        val row4KeyHash = composer.compoundKeyHash
        val row4Locals = composer.currentCompositionLocalMap
        val row4Content = LayoutKt.d(row4Modifier)
        if (composer.applier !is Applier<*>) {
            ComposablesKt.a()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val row4SetKeyHash = ComposeNodeFactory.applyPolicyAndLocals(nodeCompanion, composer, row4Policy, composer, row4Locals)
        if (composer.inserting || composer.rememberedValue() != row4KeyHash) {
            ComposeNodeUpdater.updateKeyHash(row4KeyHash, composer, row4KeyHash, row4SetKeyHash)
        }
        skippableLambda.materialize(composer, 0, row4Content, composer, 2058660585)
        ImageKt.a(
            PainterResources_androidKt.a(checkmarkIcon, composer, 0), null,
            PaddingKt.i(SizeKt.q(Modifier, iconSize), 0.0f, 0.0f, 3), null, null, 0.0f, null, composer, 56, 120
        )
        TextKt.b(
            StringResources_androidKt.c(composer, R.string.zm_subscription_plan_description_4_738041),
            PaddingKt.j(Modifier, normalMargin, zeroMargin, zeroMargin, zeroMargin), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).k, composer, 0, 0, 65532
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Feature row 5
        val row5Margin = normalMargin
        val row5Modifier = PaddingKt.j(Modifier, row5Margin, row5Margin, row5Margin, zeroMargin)
        // Row 5 follows the same open and close sequence; the count of ends must match the starts
        // for the column to stay open.
        composer.startReplaceableGroup(693286680)
        val row5Policy = RowPolicyFactory.create(arrangement, centerVertically, composer, 48, -1323940314)
        val row5KeyHash = composer.compoundKeyHash
        val row5Locals = composer.currentCompositionLocalMap
        val row5Content = LayoutKt.d(row5Modifier)
        if (composer.applier !is Applier<*>) {
            ComposablesKt.a()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val row5SetKeyHash = ComposeNodeFactory.applyPolicyAndLocals(nodeCompanion, composer, row5Policy, composer, row5Locals)
        if (composer.inserting || composer.rememberedValue() != row5KeyHash) {
            ComposeNodeUpdater.updateKeyHash(row5KeyHash, composer, row5KeyHash, row5SetKeyHash)
        }
        skippableLambda.materialize(composer, 0, row5Content, composer, 2058660585)
        ImageKt.a(
            PainterResources_androidKt.a(checkmarkIcon, composer, 0), null,
            PaddingKt.i(SizeKt.q(Modifier, iconSize), 0.0f, 0.0f, 3), null, null, 0.0f, null, composer, 56, 120
        )
        TextKt.b(
            StringResources_androidKt.c(composer, R.string.zm_subscription_plan_description_5_738041),
            PaddingKt.j(Modifier, normalMargin, zeroMargin, zeroMargin, zeroMargin), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).k, composer, 0, 0, 65532
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Feature row 6, padded on all sides
        val row6Margin = normalMargin
        // Only the last row uses normalMargin in all four padding places, adding space after the
        // list inside the box.
        val row6Modifier = PaddingKt.j(Modifier, row6Margin, row6Margin, row6Margin, row6Margin)
        composer.startReplaceableGroup(693286680)
        val row6Policy = RowPolicyFactory.create(arrangement, centerVertically, composer, 48, -1323940314)
        val row6KeyHash = composer.compoundKeyHash
        val row6Locals = composer.currentCompositionLocalMap
        val row6Content = LayoutKt.d(row6Modifier)
        if (composer.applier !is Applier<*>) {
            ComposablesKt.a()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val row6SetKeyHash = ComposeNodeFactory.applyPolicyAndLocals(nodeCompanion, composer, row6Policy, composer, row6Locals)
        if (composer.inserting || composer.rememberedValue() != row6KeyHash) {
            ComposeNodeUpdater.updateKeyHash(row6KeyHash, composer, row6KeyHash, row6SetKeyHash)
        }
        skippableLambda.materialize(composer, 0, row6Content, composer, 2058660585)
        ImageKt.a(
            PainterResources_androidKt.a(checkmarkIcon, composer, 0), null,
            PaddingKt.i(SizeKt.q(Modifier, iconSize), 0.0f, 0.0f, 3), null, null, 0.0f, null, composer, 56, 120
        )
        TextKt.b(
            StringResources_androidKt.c(composer, R.string.zm_subscription_plan_description_6_738041),
            PaddingKt.j(Modifier, normalMargin, zeroMargin, zeroMargin, zeroMargin), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).k, composer, 0, 0, 65532
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the description column
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Subscribe button
        val itemHeight = PrimitiveResources_androidKt.a(composer, R.dimen.zm_item_height_normal)
        val buttonMarginDp = Dp(normalMargin)
        val itemHeightDp = Dp(itemHeight)
        // Button constraints read normalMargin, descriptionRef and itemHeight from the
        // zm_item_height_normal dimension. A change in any of them rebuilds the constraint lambda.
        composer.startReplaceableGroup(1618982084)
        val buttonRefsChanged = composer.changed(buttonMarginDp) or composer.changed(descriptionRef)
        val buttonKeysChanged = composer.changed(itemHeightDp) or buttonRefsChanged
        var buttonConstraints = composer.rememberedValue()
        if (buttonKeysChanged || buttonConstraints === Composer.Empty) {
            buttonConstraints = `SubscriptionDetailScreenBKt$SubscriptionDetailScreenB$1$1$1$2$1$7$1`(
                normalMargin, descriptionRef, itemHeight
            )
            composer.updateRememberedValue(buttonConstraints)
        }
        composer.endReplaceableGroup()
        val buttonModifier = with(scope) { Modifier.constrainAs(buttonRef, buttonConstraints as ConstrainScope.() -> Unit) }
        val buttonColors = ButtonDefaults.a(MaterialTheme.a(composer).c, 0L, 0L, 0L, composer, 14)
        val buttonShape = RoundedCornerShapeKt.c(normalMargin)
        // boxedFreeTrial holds isFreeTrial as Any for the key check of the click lambda.
        val boxedFreeTrial: Any = isFreeTrial
        composer.startReplaceableGroup(511388516)
        // The click lambda is keyed on onSubscribeClicked and isFreeTrial. A new callback or a
        // flipped trial flag yields a fresh lambda; otherwise the Button receives the same
        // instance.
        val clickHandlerChanged = composer.changed(onSubscribeClicked)
        val clickKeysChanged = composer.changed(boxedFreeTrial) or clickHandlerChanged
        var onClick = composer.rememberedValue()
        if (clickKeysChanged || onClick === Composer.Empty) {
            onClick = `SubscriptionDetailScreenBKt$SubscriptionDetailScreenB$1$1$1$2$1$8$1`(
                onSubscribeClicked, isFreeTrial
            )
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        // The button content receives isAnnualSelected and the ui state, so it recomposes when the
        // plan selection or the state changes.
        ButtonKt.c(
            onClick as () -> Unit, buttonModifier, true, buttonShape, buttonColors, null,
            ComposableLambdaKt.b(
                composer, -1756635494,
                `SubscriptionDetailScreenBKt$SubscriptionDetailScreenB$1$1$1$2$1$9`(isAnnualSelected, onUiStateChanged)
            ), composer, 805306752, 480
        )

        // Footer text below the button
        val footerText = SubscriptionFooterText.build(
            composer.consume(AndroidCompositionLocals_androidKt.b) as Context,
            onUiStateChanged.value.annualTrialDays() > 0 || onUiStateChanged.value.monthlyTrialDays() > 0
        )
        // The footer text is built on every pass from the Context local and whether either plan
        // has trial days above zero. For example, annual 0 and monthly 7 passes true; both 0
        // passes false.
        val bigMarginDp = Dp(bigMargin)
        composer.startReplaceableGroup(511388516)
        // Footer constraints are keyed on bigMargin and buttonRef, so they are rebuilt only when
        // the button ref or that margin changes.
        val footerKeysChanged = composer.changed(bigMarginDp) or composer.changed(buttonRef)
        var footerConstraints = composer.rememberedValue()
        if (footerKeysChanged || footerConstraints === Composer.Empty) {
            footerConstraints = `SubscriptionDetailScreenBKt$SubscriptionDetailScreenB$1$1$1$2$1$10$1`(bigMargin, buttonRef)
            composer.updateRememberedValue(footerConstraints)
        }
        composer.endReplaceableGroup()
        // The footer gets normalMargin in the last padding place and zero in the other three.
        val footerModifier = PaddingKt.j(
            with(scope) { Modifier.constrainAs(footerRef, footerConstraints as ConstrainScope.() -> Unit) },
            zeroMargin, zeroMargin, zeroMargin, normalMargin
        )
        // The factory is a single shared instance, so it needs no remembering, unlike the update
        // lambda below.
        val footerFactory = `SubscriptionDetailScreenBKt$SubscriptionDetailScreenB$1$1$1$2$1$11`.INSTANCE
        composer.startReplaceableGroup(1157296644)
        // The update lambda is keyed on footerText, so a new lambda is made only when
        // composer.changed reports a different text.
        val footerTextChanged = composer.changed(footerText)
        var footerUpdate = composer.rememberedValue()
        if (footerTextChanged || footerUpdate === Composer.Empty) {
            footerUpdate = `SubscriptionDetailScreenBKt$SubscriptionDetailScreenB$1$1$1$2$1$12$1`(footerText)
            composer.updateRememberedValue(footerUpdate)
        }
        composer.endReplaceableGroup()
        AndroidView_androidKt.a(footerFactory, footerModifier, footerUpdate as (Any?) -> Unit, composer, 6, 0)
        // This runs after all constrainAs calls. If they changed the helpers hash sampled at the
        // start, onHelpersChanged is called; an unchanged hash does nothing.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
