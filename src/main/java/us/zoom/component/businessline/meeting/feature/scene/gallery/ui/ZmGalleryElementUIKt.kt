/*
 * Provides the Compose UI for a paged video gallery and its page-turn control. ZmGalleryView hosts
 * a ZmGalleryRenderView inside an AndroidView. It creates and sets up that view once, then hands
 * each recomposition's page index and stream list to updatePage. TurnPageButton stacks an icon
 * over a small label in a fixed 128 by 32 dp box. It merges both into one accessibility node and
 * attaches a click handler only while enabled.
 */
package us.zoom.component.businessline.meeting.feature.scene.gallery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.belrozo.videobox.view.video.VideoRenderer
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.GalleryItem
import us.zoom.proguard.PrismColorTokens
import us.zoom.videomeetings.R

@Composable
fun ZmGalleryView(
    modifier: Modifier,
    pageIndex: Int,
    streams: List<GalleryItem>,
    onPageCountChanged: (Int) -> Unit
) {
    // Read during composition so the factory lambda, which is not a composable scope, can capture
    // it for bindLifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current
    Box(modifier = modifier) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                ZmGalleryRenderView(context).apply {
                    // Runs before bindLifecycle and showPage, so the view is set up before any
                    // page is requested.
                    init(
                        context,
                        VideoRenderer.Type.GalleryVideo,
                        true,
                        true
                    )
                    bindLifecycle(lifecycleOwner)
                    // The factory runs only when the view is created, so onPageCountChanged is
                    // passed only here, while later recompositions forward just pageIndex and
                    // streams through update.
                    showPage(pageIndex, streams, onPageCountChanged)
                }
            },
            update = {
                it.updatePage(pageIndex, streams)
            }
        )
    }
}

@Composable
fun TurnPageButton(
    enabled: Boolean = true,
    nameId: Int,
    iconId: Int,
    pageTxt: String,
    onClick: () -> Unit
) {
    val stateDisabled = stringResource(id = R.string.zm_accessbility_btn_disabled_453189)
    // The button's name is resolved first and then formatted into the accessibility template.
    val axText = stringResource(id = R.string.zm_accessibility_button_99142, stringResource(nameId))
    // A disabled button keeps its size and semantics but is drawn at 0.38 alpha.
    val buttonModifier = Modifier.width(128.dp)
        .height(32.dp)
        .background(Color.Transparent, RectangleShape)
        .alpha(if (enabled) 1f else 0.38f)
        .semantics(true) {
            // Enabled buttons get an empty state description, so only the disabled state is
            // spoken.
            stateDescription = if (!enabled) stateDisabled else ""
            contentDescription = axText
        }

    // Only an enabled button reacts to clicks
    val clickModifier = if (enabled) {
        Modifier.clickable(onClick = { onClick() })
    } else {
        Modifier
    }

    Column(
        modifier = buttonModifier.then(clickModifier),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty description keeps the icon silent, since the parent node carries the spoken
        // name.
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(iconId),
            contentDescription = "",
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The page text is hidden from accessibility so that it is not read a second time after
        // axText.
        Text(
            modifier = Modifier.clearAndSetSemantics {  },
            text = pageTxt,
            color = PrismColorTokens.colors.textColor(),
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp
        )
    }
}

@Preview
@Composable
fun PreviewTurnPageButton() {
    // Wraps the preview content in the dark Prism theme.
    ZMPrismTheme(ZMPrismFlavor.Dark) {
        Column(modifier = Modifier.height(800.dp)) {
        }
    }
}
