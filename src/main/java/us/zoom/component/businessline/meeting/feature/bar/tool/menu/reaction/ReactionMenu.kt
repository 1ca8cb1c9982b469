/*
 * Shows a reaction picker as a toolbar popup menu and sends each pick to a ReactionController.
 * MenuContent reads four state flows from that controller: uiState picks which panels appear,
 * ourReactionSkinTone colours the emoji, ourNVF marks current selections, and showRaisedHandList
 * goes to the normal emoji panel. Every pick handler sends the action to the controller first and
 * then asks the ZmToolbarPageController to dismiss this menu. So one tap both applies the reaction
 * and closes the popup.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.prism.compose.widgets.menu.ZMPrismMenu
import us.zoom.proguard.MenuDimens
import us.zoom.proguard.ReactionController
import us.zoom.proguard.ToolbarMenu

/**
 * The page controller closes a menu when handed the instance itself through dismiss(this); tag
 * comes from ToolbarMenu.
 */
class ReactionMenu(
    private val baseController: ZmToolbarPageController,
    private val controller: ReactionController,
    override val tag: String,
) : ToolbarMenu {
    companion object {
        private const val TAG = "ReactionMenu"
    }

    @Composable
    override fun MainPage() {
        val menuDimens = MenuDimens
        ZMPrismMenu(
            modifier =
                Modifier
                    .size(menuDimens.menuSize())
                    .background(menuDimens.backgroundColor(), shape = RectangleShape),
            visible = true,
            onDismiss = ::onClickDismiss,
        ) {
            MenuContent()
        }
    }

    @Composable
    private fun MenuContent() {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. Each
        // new emission recomposes only the readers of that State.
        val uiState = controller.uiState().collectAsStateWithLifecycle()
        val ourNVF = controller.nvfState().collectAsStateWithLifecycle()
        val ourReactionSkinTone = controller.skinTone().collectAsStateWithLifecycle()
        // This value is passed to normalEmojiPanel as its inALandscapeMode argument. It is not
        // passed to the raise-hand panel.
        val showRaisedHandList = controller.showRaisedHandList().collectAsStateWithLifecycle()

        // Panels stack in a fixed order: dynamic, normal, nvf, then raise hand. Each appears only
        // when its uiState flag is true, and any of them can be left out.
        Column(
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (uiState.value.showDynamicEmoji()) {
                dynamicEmojiPanel(
                    skinTone = ourReactionSkinTone.value,
                    onClickDynamicBalloon = ::onClickDynamicBalloon,
                    onClickDynamicRocket = ::onClickDynamicRocket,
                    onClickDynamicThumbup = ::onClickDynamicThumbup,
                    onClickDynamicJoy = ::onClickDynamicJoy,
                    onClickDynamicTada = ::onClickDynamicTada,
                    onClickDynamicHeart = ::onClickDynamicHeart,
                )
                // The 10dp gap is added only after a panel that was shown. With only the normal
                // and raise-hand panels on, the layout is normal panel, 10dp, raise-hand panel.
                // The raise-hand panel comes last and has no gap after it.
                Spacer(modifier = Modifier.height(10.dp))
            }
            if (uiState.value.showNormalEmoji()) {
                normalEmojiPanel(
                    inALandscapeMode = showRaisedHandList.value,
                    skinTone = ourReactionSkinTone.value,
                    onClickNormalClap = ::onClickNormalClap,
                    onClickNormalThumbup = ::onClickNormalThumbup,
                    onClickNormalHeart = ::onClickNormalHeart,
                    onClickNormalJoy = ::onClickNormalJoy,
                    onClickNormalOpenMouth = ::onClickNormalOpenMouth,
                    onClickNormalTada = ::onClickNormalTada,
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
            if (uiState.value.showNvf()) {
                // The five selection flags are read from ourNVF on each recomposition, so a change
                // in the controller's NVF state redraws this panel.
                nvfPanel(
                    mySpeedSlow = ourNVF.value.mySpeedSlow(),
                    mySpeedFast = ourNVF.value.mySpeedFast(),
                    myMoreTime = ourNVF.value.myMoreTime(),
                    myYes = ourNVF.value.myYes(),
                    myNo = ourNVF.value.myNo(),
                    onClickNVFYes = ::onClickNVFYes,
                    onClickNVFNo = ::onClickNVFNo,
                    onClickNVFSlow = ::onClickNVFSlow,
                    onClickNVFFast = ::onClickNVFFast,
                    onClickNVFCoffee = ::onClickNVFCoffee,
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
            if (uiState.value.showRaiseHand()) {
                // The raised-hand indicator comes from ourNVF, not uiState, so it updates with the
                // NVF flow.
                raiseHandPanel(
                    skinTone = ourReactionSkinTone.value,
                    hasHandsRaised = ourNVF.value.hasHandsRaised(),
                    onClickRaiseHand = ::onClickRaiseHand,
                )
            }
        }
    }

    /**
     * The controller call comes before dismiss, so the reaction is sent even though the menu
     * closes at once. Every pick handler below keeps this same two-step order.
     */
    private fun onClickNormalJoy() {
        controller.onClickNormalJoy()
        baseController.dismiss(this)
    }

    private fun onClickDynamicHeart() {
        controller.onClickDynamicHeart()
        baseController.dismiss(this)
    }

    private fun onClickDynamicJoy() {
        controller.onClickDynamicJoy()
        baseController.dismiss(this)
    }

    private fun onClickNVFNo() {
        controller.onClickNVFNo()
        baseController.dismiss(this)
    }

    private fun onClickNVFYes() {
        controller.onClickNVFYes()
        baseController.dismiss(this)
    }

    private fun onClickNormalOpenMouth() {
        controller.onClickNormalOpenMouth()
        baseController.dismiss(this)
    }

    private fun onClickNormalHeart() {
        controller.onClickNormalHeart()
        baseController.dismiss(this)
    }

    /**
     * Only closes the menu and calls nothing on controller, so dismissing sends no reaction.
     */
    private fun onClickDismiss() {
        baseController.dismiss(this)
    }

    private fun onClickDynamicRocket() {
        controller.onClickDynamicRocket()
        baseController.dismiss(this)
    }

    private fun onClickNVFFast() {
        controller.onClickNVFFast()
        baseController.dismiss(this)
    }

    private fun onClickNormalTada() {
        controller.onClickNormalTada()
        baseController.dismiss(this)
    }

    private fun onClickNVFSlow() {
        controller.onClickNVFSlow()
        baseController.dismiss(this)
    }

    private fun onClickDynamicBalloon() {
        controller.onClickDynamicBalloon()
        baseController.dismiss(this)
    }

    private fun onClickNVFCoffee() {
        controller.onClickNVFCoffee()
        baseController.dismiss(this)
    }

    private fun onClickDynamicTada() {
        controller.onClickDynamicTada()
        baseController.dismiss(this)
    }

    private fun onClickNormalThumbup() {
        controller.onClickNormalThumbup()
        baseController.dismiss(this)
    }

    private fun onClickNormalClap() {
        controller.onClickNormalClap()
        baseController.dismiss(this)
    }

    /**
     * Raise hand works like the emoji picks: the controller gets the tap, and then the menu
     * closes.
     */
    private fun onClickRaiseHand() {
        controller.onClickRaiseHand()
        baseController.dismiss(this)
    }

    /**
     * This is the dynamic thumbs-up, passed to dynamicEmojiPanel. onClickNormalThumbup handles the
     * normal panel's thumbs-up.
     */
    private fun onClickDynamicThumbup() {
        controller.onClickDynamicThumbup()
        baseController.dismiss(this)
    }
}
