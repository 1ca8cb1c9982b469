/*
 * Hosts native video render views in Compose, together with a page-turn button for the paged
 * stripe. ZmSpeakerView and ZmStripeView each build their render view once in the AndroidView
 * factory, where they set it up, bind it to the lifecycle and start rendering. Later
 * recompositions go only through the update lambda. ZmSpeakerView switches streams there only when
 * the id differs, while ZmStripeView passes the new page and list on every recomposition.
 * TurnPageButton draws a black 24dp bar with an icon, and the preview shows it both enabled and
 * disabled.
 */
package us.zoom.component.businessline.meeting.feature.scene.speaker.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.belrozo.videobox.view.video.VideoRenderer
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.GalleryItem
import us.zoom.videomeetings.R

@Composable
fun ZmSpeakerView(
    modifier: Modifier,
    id: GalleryItem,
    roundCornerRadius: Float = 0f,
    axText: String = "",
) {
    // Read during composition so the factory lambda can bind the render view to the screen's
    // lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current
    val density = LocalDensity.current
    // Converts the dp radius to pixels at the current density, so 8 at density 2 gives 16px. It is
    // applied only in the factory, so a later radius change does not reach a view that already
    // exists.
    val roundCornerRadiusPx = with(density) {
        roundCornerRadius.dp.toPx()
    }
    // An empty axText adds no semantics node. Otherwise semantics(true) merges the descendants'
    // semantics into one node that reads axText.
    val semantics = if (axText.isEmpty()) {
        Modifier
    } else {
        Modifier.semantics(true) {
            contentDescription = axText
        }
    }
    Box(
        modifier.then(semantics)
    ) {
        AndroidView(
            factory = { context ->
                ZmSpeakerRenderView(context).apply {
                    // The view is initialised before the radius, lifecycle binding and stream are
                    // applied to it.
                    init(context, VideoRenderer.Type.BaseVideo, true, true)
                    setRoundRadius(roundCornerRadiusPx)
                    bindLifecycle(lifecycleOwner)
                    renderStream(id)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = {
                // Switch the render view over only when the bound stream changed
                if (id != it.currentStreamID) {
                    // Rendering of the old stream stops before the new id is bound.
                    it.stopRunning(true)
                    it.renderStream(id)
                }
            }
        )
    }
}

@Composable
fun ZmStripeView(
    modifier: Modifier,
    pageIndex: Int,
    streams: List<GalleryItem>,
    onPageCountChanged: (Int) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    Box(
        modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        AndroidView(
            factory = { context ->
                ZmStripeRenderView(context).apply {
                    // Same setup as the speaker view but with the stripe type, and no corner
                    // radius is set.
                    init(context, VideoRenderer.Type.StripeVideo, true, true)
                    bindLifecycle(lifecycleOwner)
                    // onPageCountChanged is handed over only here, so update passes just the page
                    // index and the stream list.
                    startPage(pageIndex, streams, onPageCountChanged)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = {
                it.updateParams(pageIndex, streams)
            }
        )
    }
}

@Composable
fun TurnPageButton(
    enabled: Boolean = true,
    nameId: Int,
    iconId: Int,
    onClick: () -> Unit
) {
    // Both strings are resolved during composition; the button's own name is formatted into the
    // accessibility label.
    val disabledDescription = stringResource(id = R.string.zm_accessbility_btn_disabled_453189)
    val description = stringResource(id = R.string.zm_accessibility_button_99142, stringResource(id = nameId))
    Box(
        Modifier
            .fillMaxWidth(1f)
            .height(24.dp)
            .background(Color.Black, RectangleShape)
            .alpha(if (enabled) 1f else 0f)
            .semantics(true) {
                // The disabled text is announced only when not enabled; otherwise the state
                // description is empty.
                stateDescription = if (!enabled) disabledDescription else ""
                contentDescription = description
            }
            .then(
                if (enabled) {
                    // Click handling is attached only when enabled, so the hidden bar ignores
                    // taps.
                    Modifier.clickable { onClick() }
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The icon has an empty description because the Box already carries the merged label.
        Image(
            painterResource(id = iconId),
            contentDescription = "",
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.Fit
        )
    }
}

@Preview
@Composable
fun PreviewTurnPageButton() {
    ZMPrismTheme(flavor = ZMPrismFlavor.Dark) {
        Column(
            Modifier
                .background(Color.Black)
                .fillMaxWidth(1f)) {
            TurnPageButton(
                enabled = true,
                nameId = R.string.zm_pt_btn_prev_153888,
                iconId = R.drawable.zm_prism_icon_chevron_left,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The disabled instance draws nothing visible on the black column, so it shows as
            // empty space.
            TurnPageButton(
                enabled = false,
                nameId = R.string.zm_pt_btn_next_153888,
                iconId = R.drawable.zm_prism_icon_chevron_left,
                onClick = {}
            )
        }
    }
}
