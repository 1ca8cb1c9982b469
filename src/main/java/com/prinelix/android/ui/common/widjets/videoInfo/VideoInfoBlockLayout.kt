/*
 * Renders the information panel for a piece of lesson content: a title, a description and the list
 * of referred video materials, each of which reports clicks through a caller-supplied callback.
 * Two InfoBlockBottomSheet overloads host the panel. One is a surface that collapses to zero
 * height when not expanded, and the other sits inside a Material 3 BottomSheetScaffold driven by
 * the caller's scaffold state. Both pick a layout by device: InfoBlockTablet puts the references
 * in a horizontal row, while InfoBlockPhone stacks everything in one vertical list. referenceList
 * is the shared step that adds one card per reference to whichever lazy list scope it is given.
 */
package com.prinelix.android.ui.common.widjets.videoInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.models.lesson.video.VideoReference
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.bottomSheet.sheetBackgroundColor
import com.prinelix.android.ui.common.widjets.bottomSheet.sheetCornerRadius
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.defaultEndPadding
import com.prinelix.android.ui.common.widjets.compose.defaultStartPadding
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.sheetEndPadding
import com.prinelix.android.ui.common.widjets.compose.sheetSpacing
import com.prinelix.android.ui.common.widjets.compose.topRoundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULASmallTitleToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentInfo
import kotlinx.coroutines.launch

@Composable
internal fun InfoBlockBottomSheet(
	modifier: Modifier,
	info: ContentInfo,
	expanded: Boolean,
	onCloseClocked: () -> Unit,
	onReferenceClick: (VideoReference) -> Unit,
) {
	// Local function so a function reference can be handed to the layouts below; it forwards the
	// reference to the caller unchanged.
	fun onReferenceClickInternal(reference: VideoReference) {
		onReferenceClick(reference)
	}

	// When expanded is false the height is forced to 0 dp, so the panel stays in the composition
	// but takes no space; safeDrawingPadding keeps the visible panel clear of system bars and
	// cutouts.
	Surface(
		modifier = modifier
			.let { if (expanded) it.fillMaxHeight() else it.height(0.dp) }
			.fillMaxWidth()
			.safeDrawingPadding(),
		color = Color.Transparent,
	) {
		Column(
			modifier = Modifier
				.background(
					color = Colors.BackgroundElevation2.value,
					shape = RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp)
				)
				.testTag("info_block"),
		) {
			Row(
				modifier = Modifier
					.padding(
						start = 8.dp,
						top = 16.dp,
						end = 16.dp,
					),
				verticalAlignment = Alignment.CenterVertically,
			) {
				Icon(
					painter = painterResource(com.prinelix.android.R.drawable.ic_close),
					contentDescription = "close info button",
					modifier = Modifier
						.padding(8.dp)
						.clickable { onCloseClocked() }
						.testTag("close_info_block_button"),
					tint = Colors.VectorBasicMain.value
				)
				Spacer(Modifier.width(16.dp))
				FontText(
					text = stringResource(R.string.informationAboutMaterial),
					fontStyle = FontStyle.SUBHEADING_REGULAR,
					modifier = Modifier.padding(8.dp).testTag("info_block_title")
				)
			}
			// This overload tests only UULAApp.isTablet, so tablets get the tablet layout in
			// either orientation, always with the title shown and the default paddings.
			if (UULAApp.isTablet) InfoBlockTablet(
				info,
				::onReferenceClickInternal,
				false
			) else InfoBlockPhone(
				info,
				::onReferenceClickInternal
			)
		}
	}
}

/**
 * Variant hosted in a bottom sheet whose visibility belongs to the caller's
 * BottomSheetScaffoldState; the scaffold body is empty, so the sheet is all it shows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InfoBlockBottomSheet(
	contentInfo: ContentInfo,
	scaffoldState: BottomSheetScaffoldState,
	modifier: Modifier,
	onReferenceClick: (VideoReference) -> Unit,
) {
	// On a landscape tablet the sheet is rectangular, has no drag handle and cannot be swiped, so
	// the toolbar button is the only way to close it there.
	val isTabletLandscape = isLandscape() && isTablet()
	val sheetShape = if (isTabletLandscape) RectangleShape else sheetCornerRadius.topRoundedCornerShape()
	val scope = rememberCoroutineScope()

	Box(modifier = modifier) {
		// With sheetPeekHeight at 0 dp the partially expanded state shows nothing, which is why
		// partialExpand in the close button hides the sheet entirely.
		BottomSheetScaffold(
			scaffoldState = scaffoldState,
			sheetPeekHeight = 0.dp,
			sheetMaxWidth = Dp.Unspecified,
			sheetContainerColor = sheetBackgroundColor,
			sheetShadowElevation = 0.dp,
			sheetShape = sheetShape,
			sheetDragHandle = if (!isTabletLandscape) { { } } else null,
			sheetSwipeEnabled = !isTabletLandscape,
			containerColor = Color.Transparent,
			sheetContent = {
				Column(modifier = Modifier.fillMaxWidth()) {
					// partialExpand is a suspend call, so the close button runs it in the
					// coroutine scope remembered by this composable.
					UULASmallTitleToolbar(
						title = ToolbarTitle.SmallTitle(
							stringResource(id = R.string.informationAboutMaterial),
						),
						button = ToolbarButton.coloredImageButton(
							onClick = {
								scope.launch { scaffoldState.bottomSheetState.partialExpand() }
							}
						)
					)
					// weight(1f) gives the content all the height left under the toolbar, so the
					// lazy lists inside get bounded constraints.
					Box(modifier = Modifier.weight(1f)) {
						// Only a tablet in portrait uses the tablet layout here, with sheet
						// spacing and end padding; a landscape tablet and a phone both get the
						// phone layout.
						if (isTablet() && !isLandscape()) InfoBlockTablet(
							contentInfo,
							onReferenceClick,
							false,
							sheetSpacing,
							sheetEndPadding
						) else InfoBlockPhone(
							contentInfo,
							onReferenceClick
						)
					}
				}
			},
			content = { },
		)
	}
}

@Composable
internal fun InfoBlockPhone(
	contentInfo: ContentInfo,
	onReferenceClick: (VideoReference) -> Unit,
) {
	// Items are spaced 12 dp apart, and the description adds 24 dp below itself to set the
	// references apart from the text.
	LazyColumn(
		modifier = Modifier.padding(horizontal = 16.dp),
		verticalArrangement = Arrangement.spacedBy(12.dp)
	) {
		item(key = "content title") {
			FontText(
				text = contentInfo.title,
				fontStyle = FontStyle.HEADING_REGULAR,
				modifier = Modifier.testTag("content_info_title")
			)
		}
		item(key = "content description") {
			FontText(
				text = contentInfo.description.orEmpty(),
				fontStyle = FontStyle.BODY_REGULAR,
				modifier = Modifier
					.padding(bottom = 24.dp)
					.testTag("content_info_description")
			)
		}
		// References are added straight into this column as expanded cards, one per row.
		referenceList(
			scope = this,
			list = contentInfo.referred,
			onClick = onReferenceClick,
			expanded = true,
			enabled = true
		)
	}
}

/**
 * Accepts a null contentInfo: the title then shows an empty string, the description is skipped,
 * and only the referred heading and an empty row remain.
 */
@Composable
internal fun InfoBlockTablet(
	contentInfo: ContentInfo?,
	onReferenceClick: (VideoReference) -> Unit,
	hideTitle: Boolean,
	startPadding: Dp = defaultStartPadding,
	endPadding: Dp = defaultEndPadding,
) {
	LazyColumn(modifier = Modifier.fillMaxSize()) {
		// hideTitle lets the caller drop the heading when it already shows one; every caller in
		// this file passes false.
		if (!hideTitle) {
			item(key = "tablet content title") {
				FontText(
					text = contentInfo?.title ?: "",
					fontStyle = FontStyle.HEADING_REGULAR,
					modifier = Modifier
						.padding(horizontal = startPadding)
						.padding(top = endPadding)
						.padding(bottom = defaultEndPadding)
						.testTag("content_info_title")
				)
			}
		}
		if (contentInfo != null) {
			item(key = "tablet content description") {
				FontText(
					text = contentInfo.description.orEmpty(),
					fontStyle = FontStyle.BODY_REGULAR,
					modifier = Modifier
						.fillMaxWidth()
						.padding(
							horizontal = startPadding,
							vertical = defaultEndPadding
						)
						.testTag("content_info_description")
				)
			}
		}
		// The referred heading is always added, even when there are no references.
		item(key = "tablet referred title") {
			FontText(
				text = stringResource(R.string.referredMaterial),
				fontStyle = FontStyle.SUBHEADING_SMALL,
				modifier = Modifier
					.padding(
						horizontal = startPadding,
						vertical = defaultEndPadding
					)
					.testTag("referred_material_title")
			)
		}
		val references = contentInfo?.referred
		// The horizontal row is a single item of the outer column, and its cards are spaced by
		// sheetSpacing with startPadding as inset at both ends.
		item(key = "tablet references list") {
			LazyRow(
				contentPadding = PaddingValues(horizontal = startPadding),
				modifier = Modifier.padding(bottom = endPadding),
				horizontalArrangement = Arrangement.spacedBy(sheetSpacing)
			) {
				referenceList(
					scope = this,
					list = references,
					onClick = onReferenceClick,
					expanded = false,
					enabled = true
				)
			}
		}
	}
}

/**
 * Adds one item per reference to the given lazy scope, so one routine serves both the vertical
 * phone list and the horizontal tablet row.
 */
internal fun referenceList(
	scope: LazyListScope,
	list: List<VideoReference>?,
	onClick: (VideoReference) -> Unit,
	expanded: Boolean,
	enabled: Boolean,
) {
	// A null list adds nothing. The key joins position and video id, so repeated references stay
	// unique: two references to video 7 at positions 0 and 2 get "reference 0 to 7" and "reference
	// 2 to 7". The test tag uses only the id, so such repeats share a tag.
	list?.forEachIndexed { i, reference ->
		scope.item(key = "reference $i to ${reference.video.id}") {
			// The card receives the reference through a lambda and reports clicks to onClick, with
			// expanded and enabled passed through from the caller.
			ReferredMaterialCard(
				Modifier.testTag("reference_item_${reference.video.id}"),
				expanded,
				enabled,
				{ reference },
				onClick,
			)
		}
	}
}
