/*
 * Builds the body of a subscription detail screen inside a Compose ConstraintLayout: a title, a
 * rounded card of four checkmarked feature lines, a centred selection prompt with a divider on
 * each side, a plan area with monthly and annual radio buttons and a subscribe button, and a
 * footer TextView. The constructor captures the scope, margins, screen heights, UI state and click
 * callbacks, and invoke emits everything in one pass. The layout hinges on a horizontal guideline
 * at 40% of the height: the card ends above it, the prompt row starts on it, and the plan area and
 * footer stack below. invoke must run inside the ConstraintLayout content lambda, because it
 * resets the scope first and reports helper changes afterwards. The file-wide suppression switches
 * off the compiler's errors for using members that are not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belrozo.videobox.billing

import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

/**
 * 订阅详情页面的ConstraintLayout内容区域
 *
 * 包含标题、特性列表卡片、选择提示及其两侧分割线、套餐区域和底部说明文本
 *
 * @param scope ConstraintLayoutScope用于管理组件间的约束关系
 * @param onHelpersChanged 辅助对象变化时的回调函数
 * @param bigMargin24dp 24dp大尺寸边距
 * @param bigMargin 大尺寸边距
 * @param normalMargin 常规边距
 * @param onUiStateChanged 订阅UI状态
 * @param deviceScreenHeight 设备屏幕高度
 * @param uiScreenHeight UI屏幕高度
 * @param onCallApi 调用订阅API的回调函数
 * @param dirty 脏标记
 * @param modifier 修饰符
 * @param onMonthlyClicked 月度订阅点击回调
 * @param onAnnualClicked 年度订阅点击回调
 * @param onSubscribeClicked 订阅按钮点击回调
 * @param changed 变化标志
 */
internal class SubscriptionDetailScreenAConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val bigMargin24dp: Float,
    private val bigMargin: Float,
    private val normalMargin: Float,
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val deviceScreenHeight: Int,
    private val uiScreenHeight: Int,
    private val onCallApi: () -> Unit,
    private val dirty: Int,
    private val modifier: Modifier,
    private val onMonthlyClicked: () -> Unit,
    private val onAnnualClicked: () -> Unit,
    private val onSubscribeClicked: () -> Unit,
    private val changed: Int
) {

    /**
     * As an operator, the instance is called like a function. The order is fixed: snapshot the
     * helpers hash, reset the scope, declare every ref and constraint, then compare the hash. The
     * refs and guideline are rebuilt on every composition, so constraints always match the current
     * parameters.
     */
    @Composable
    operator fun invoke() {

        // 记录当前ConstraintLayoutScope的哈希码，用于后续检测辅助对象是否变化
        val it = scope.helpersHashCode
        // 重置ConstraintLayoutScope的状态，准备进行新一轮的布局构建
        scope.reset()
        // 获取当前ConstraintLayoutScope的引用，后续用于定义约束关系
        val scopeRef = scope
        // The with block brings constrainAs, parent and linkTo into reach for all the children
        // below.
        with(scopeRef) {
            // The seven refs are ref1 for the title, ref2 for the card, ref3 and ref4 for the
            // dividers, ref5 for the prompt, ref6 for the plan area and ref7 for the footer. A ref
            // can be linked before its own composable is declared, as ref1 does with ref2 and ref3
            // does with ref5.
            val (ref1, ref2, ref3, ref4, ref5, ref6, ref7) = scopeRef.createRefs()
            // 创建顶部指南线，位于布局高度40%的位置
            val topGuideline = scopeRef.createGuidelineFromTop(0.4f)

            // The context is read here, during composition, because LocalContext can only be read
            // there; it is passed to the footer text formatter further down.
            val context = LocalContext.current

            // The icon is picked once per composition and shared by all four feature rows. A
            // change in the system theme recomposes and swaps it.
            val checkmarkIcon = if (isSystemInDarkTheme()) {
                // 在深色模式下使用蓝色对勾图标
                R.drawable.zm_blue_checkmarks
            } else {
                // 在浅色模式下使用绿色对勾图标
                R.drawable.zm_green_checkmarks
            }

            // The title is linked between the parent top and the card top. Its start and end are
            // both linked to the parent, so it is centred horizontally.
            val columnModifier = Modifier.constrainAs(ref1) {
                top.linkTo(parent.top)
                bottom.linkTo(ref2.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }

            // 标题区域：垂直居中，水平方向居中显示
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                modifier = columnModifier
            ) {
                // 仅在顶部应用大边距
                val modifier4 = Modifier.padding(0.dp, bigMargin.dp, 0.dp, 0.dp)

                // 标题文本
                Text(
                    text = stringResource(R.string.zm_subscription_upgrade_title_501873),
                    modifier = modifier4,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge
                )
            }

            // 特性列表卡片
            val featureListColumn = Modifier
                .constrainAs(ref2) {
                    // The card's vertical chain runs from the title bottom to bigMargin above the
                    // guideline. Its height still comes from its content, and it is centred
                    // between these anchors when shorter.
                    top.linkTo(ref1.bottom)
                    start.linkTo(parent.start, margin = bigMargin24dp.dp)
                    // With fillToConstraints, the width is the parent width minus both insets. For
                    // example, a 360dp parent with a 24dp inset gives a 312dp card.
                    end.linkTo(parent.end, margin = bigMargin24dp.dp)
                    bottom.linkTo(topGuideline, margin = bigMargin.dp)
                    width = Dimension.fillToConstraints
                }
                .clip(RoundedCornerShape(8))
                .background(MaterialTheme.colorScheme.surface)

            // Each row gets normalMargin of top padding, and only the last row adds bottom
            // padding. This makes the gap under the final line match the gap above the first.
            Column(
                modifier = featureListColumn
            ) {
                // 对勾图标的大小
                val iconSize = dimensionResource(R.dimen.zm_ui_kit_text_size_24sp)

                // 特性标题文本
                Text(
                    text = stringResource(R.string.zm_subscription_description_1_501873),
                    modifier = Modifier.padding(normalMargin.dp, normalMargin.dp, normalMargin.dp, 0.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )

                // 第一个特性项
                Row(
                    modifier = Modifier.padding(normalMargin.dp, normalMargin.dp, normalMargin.dp, 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 打勾图标
                    Image(
                        painter = painterResource(checkmarkIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSize)
                            .padding(horizontal = 0.dp, vertical = 0.dp)
                    )

                    // The start padding separates the text from its icon. The same spacing repeats
                    // in the three rows below.
                    Text(
                        text = stringResource(R.string.zm_subscription_description_2_501873),
                        modifier = Modifier.padding(normalMargin.dp, 0.dp, 0.dp, 0.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // 第二个特性项
                Row(
                    modifier = Modifier.padding(normalMargin.dp, normalMargin.dp, normalMargin.dp, 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 打勾图标
                    Image(
                        painter = painterResource(checkmarkIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSize)
                            .padding(horizontal = 0.dp, vertical = 0.dp)
                    )

                    Text(
                        text = stringResource(R.string.zm_subscription_description_3_501873),
                        modifier = Modifier.padding(normalMargin.dp, 0.dp, 0.dp, 0.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // 第三个特性项
                Row(
                    modifier = Modifier.padding(normalMargin.dp, normalMargin.dp, normalMargin.dp, 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 打勾图标
                    Image(
                        painter = painterResource(checkmarkIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSize)
                            .padding(horizontal = 0.dp, vertical = 0.dp)
                    )

                    Text(
                        text = stringResource(R.string.zm_subscription_description_4_501873),
                        modifier = Modifier.padding(normalMargin.dp, 0.dp, 0.dp, 0.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // 第四个特性项，四周都有边距
                Row(
                    modifier = Modifier.padding(normalMargin.dp, normalMargin.dp, normalMargin.dp, normalMargin.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 打勾图标
                    Image(
                        painter = painterResource(checkmarkIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSize)
                            .padding(horizontal = 0.dp, vertical = 0.dp)
                    )

                    Text(
                        text = stringResource(R.string.zm_subscription_description_5_501873),
                        modifier = Modifier.padding(normalMargin.dp, 0.dp, 0.dp, 0.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // 分割线样式配置
            val dividerTopMargin = dimensionResource(R.dimen.zm_share_toolbar_margin)
            // The colour is resolved from resources during composition, so it follows any
            // configuration change that recomposes.
            val dividerColor = colorResource(R.color.zm_v1_gray_400)
            // The 1dp thickness is shared by both dividers so they render as one broken line
            // around the prompt.
            val dividerThickness = 1.dp

            // 选择提示文本左侧的分割线
            Divider(modifier = Modifier.constrainAs(ref3) {
                // The divider sits dividerTopMargin below the guideline, while the prompt's top
                // sits exactly on it. This places the line lower than the text's top edge.
                top.linkTo(topGuideline, margin = dividerTopMargin)
                start.linkTo(parent.start, margin = bigMargin.dp)
                // The divider ends normalMargin before the prompt and stretches back to bigMargin
                // from the parent start. For example, with a 360dp parent, bigMargin 16, a 100dp
                // prompt starting at 130 and normalMargin 8, the divider spans 16 to 122, which is
                // 106dp.
                end.linkTo(ref5.start, margin = normalMargin.dp)
                width = Dimension.fillToConstraints
            }, thickness = dividerThickness, color = dividerColor)

            // 选择提示文本颜色
            val priceInfoTextColor = colorResource(R.color.zm_v1_gray_B400)

            // 选择提示文本
            Text(
                text = stringResource(R.string.zm_subscription_select_378649),
                color = priceInfoTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.constrainAs(ref5) {
                    // Only the top is tied to the guideline; the prompt's height comes from its
                    // text.
                    top.linkTo(topGuideline)
                    // Centring the prompt on the parent makes the two dividers mirror images,
                    // since each uses the same margins toward it.
                    centerHorizontallyTo(parent)
                }
            )

            // 选择提示文本右侧的分割线
            Divider(
                modifier = Modifier.constrainAs(ref4) {
                    // This divider mirrors the left one: it starts normalMargin after the prompt's
                    // end and stretches to bigMargin before the parent end.
                    top.linkTo(topGuideline, margin = dividerTopMargin)
                    start.linkTo(ref5.end, margin = normalMargin.dp)
                    end.linkTo(parent.end, margin = bigMargin.dp)
                    width = Dimension.fillToConstraints
                }, thickness = dividerThickness, color = colorResource(R.color.zm_v1_gray_400)
            )

            // 套餐区域
            Surface(
                modifier = Modifier.constrainAs(ref6) {
                    // 将顶部与选择提示文本的底部连接
                    top.linkTo(ref5.bottom)
                    // The plan area spans the full width with no outer margins. Its spacing comes
                    // only from the inner padding below.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // 设置宽度为填充约束，使其能够占满可用空间
                    width = Dimension.fillToConstraints
                },
                color = MaterialTheme.colorScheme.background
            ) {
                // 套餐选项与订阅操作
                Column(
                    modifier = modifier.padding(bigMargin.dp)
                ) {
                    // The effect is keyed on Unit, so onCallApi runs once when this column enters
                    // composition. It does not run again on recomposition, only after the column
                    // leaves and re-enters.
                    LaunchedEffect(Unit) { onCallApi() }
                    // Reading onUiStateChanged.value here subscribes this row to the state, so a
                    // change in either count recomposes the buttons.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Selection is derived, not stored. A monthly count of 0 shows unselected
                        // and 1 or more shows selected. A click only calls onMonthlyClicked, and
                        // the button changes only once the state's counts change.
                        RadioButton(
                            selected = onUiStateChanged.value.getMonthlyCount() > 0,
                            onClick = onMonthlyClicked
                        )
                        // The annual button follows the same rule using getAnnualCount. Both flags
                        // come straight from the state, so one click never forces the other button
                        // off.
                        RadioButton(
                            selected = onUiStateChanged.value.getAnnualCount() > 0,
                            onClick = onAnnualClicked
                        )
                    }
                    // onSubscribeClicked receives no plan argument; the selection lives only in
                    // the shared state.
                    Button(onClick = onSubscribeClicked) {
                        // The button label reuses the screen title string.
                        Text(text = stringResource(R.string.zm_subscription_upgrade_title_501873))
                    }
                }
            }

            // 底部说明文本，取决于是否存在月度或年度套餐
            val info = SubscriptionTextFormatter.format(
                context,
                onUiStateChanged.value.getMonthlyCount() > 0 || onUiStateChanged.value.getAnnualCount() > 0
            )
            // The footer's text comes from SubscriptionTextFormatter, given the context and
            // whether either count is above zero. The factory creates the TextView once. update
            // sets its text after creation and again whenever recomposition supplies a new info
            // value.
            AndroidView(
                factory = { ctx -> TextView(ctx) },
                modifier = Modifier
                    .constrainAs(ref7) {
                        // 屏幕高度大于UI高度时在套餐区域下方留出大边距
                        val topMargin = if (deviceScreenHeight > uiScreenHeight) bigMargin.dp else 0.dp
                        // The gap above the footer depends on the two heights. For example, a
                        // device height of 2400 against a UI height of 2000 gives bigMargin. Equal
                        // heights, or a taller UI, give 0 so the footer hugs the plan area.
                        top.linkTo(ref6.bottom, margin = topMargin)
                        start.linkTo(parent.start, margin = normalMargin.dp)
                        end.linkTo(parent.end, margin = normalMargin.dp)
                        // The footer stretches between normalMargin insets, so the TextView wraps
                        // its text within that width.
                        width = Dimension.fillToConstraints
                    },
                update = { view ->
                    view.text = info
                }
            )
        }

        // 当ConstraintLayoutScope中的辅助对象发生变化时，通知ConstraintLayout
        if (scope.helpersHashCode != it) {
            // The callback fires only when the helpers hash differs from the value taken before
            // reset, such as a changed guideline. This lets the enclosing ConstraintLayout rebuild
            // its measurement. An unchanged hash triggers nothing.
            onHelpersChanged()
        }
    }
}
