package com.prinelix.android.ui.common.widjets.bottomSheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import com.prinelix.android.arch.utils.ext.observeScaffoldState
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingButtonBottom
import com.prinelix.android.ui.common.widjets.compose.SpacingHorizontal
import com.prinelix.android.ui.common.widjets.compose.SpacingHorizontalTablet
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthWideModifier
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.sheetContentModifier
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import kotlinx.coroutines.launch

/**
 * Maximum sheet width in dp, shared by both sheet variants and by maxSheetWidth so that all three
 * agree.
 */
val sheetMaxWidth = 640f
val horizontalPadding = SpacingHorizontal
/**
 * Height in dp of the row that holds the handle; the 4 by 36 dp bar is centred inside it, leaving
 * 4 dp above and below.
 */
val dragHandleHeight = 12f

/**
 * Default container colour for both the scaffold sheet and the modal sheet.
 */
val sheetBackgroundColor = Colors.BackgroundElevation2.value
val sheetCornerRadius = Radius.RADIUS_X4

/**
 * Maps ButtonState onto SolidButton flags: ENABLED gives a clickable button, LOADING gives a
 * disabled button with a spinner, and any other state gives a disabled button without a spinner.
 */
@Composable
fun bottomSheetButton(
	buttonText: String,
	onButtonClicked: () -> Unit,
	state: ButtonState = ButtonState.ENABLED,
) {
	// Shadows the top-level horizontalPadding, so only this button gets the wider tablet padding;
	// sheet content keeps the phone value.
	val horizontalPadding = if (isTablet()) SpacingHorizontalTablet else SpacingHorizontal

	SolidButton(
		onClick = { onButtonClicked() },
		text = buttonText,
		enabled = state == ButtonState.ENABLED,
		loading = (state == ButtonState.LOADING),
		modifier = Modifier
			.padding(
				start = horizontalPadding,
				top = 0.dp,
				end = horizontalPadding,
				bottom = SpacingButtonBottom
			)
			.buttonWidthWideModifier()
			.testTag("bottom_sheet_button")
	)
}

/**
 * Stacks an optional toolbar, the caller's content and an optional action button, centred
 * horizontally.
 */
@Composable
private fun bottomSheetContent(
	buttonText: String?,
	state: ButtonState,
	title: String?,
	showTitle: Boolean,
	onButtonClick: () -> Unit,
	onDismiss: () -> Unit,
	content: @Composable ColumnScope.(Modifier) -> Unit,
) {
	Column(
		modifier = Modifier.fillMaxWidth(),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// The toolbar depends only on showTitle, so it is drawn with a null title too; its close
		// button routes to onDismiss, not onButtonClick.
		if (showTitle) {
			UULAToolbar(
				startButton = ToolbarButton.closeButton(
					onClick = { onDismiss() },
				),
				title = ToolbarTitle.SmallTitle(title)
			)
		}
		// Content receives a ready-made modifier with start, end and bottom padding, but it only
		// takes effect if the caller applies it.
		content(
			Modifier
				.padding(
					start = horizontalPadding,
					end = horizontalPadding,
					bottom = horizontalPadding
				)
				.fillMaxWidth()
		)
		// The button appears only when buttonText is non-null; an empty string still produces a
		// button.
		buttonText?.also {
			bottomSheetButton(
				buttonText = buttonText,
				onButtonClicked = { onButtonClick() },
				state = state
			)
		}
	}
}

@Composable
internal fun dragHandle(
	colors: Colors = Colors.VectorBasicMainInverted
) {
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.height(dragHandleHeight.dp),
		contentAlignment = Alignment.Center
	) {
		Box(
			modifier = Modifier
				.height(4.dp)
				.width(36.dp)
				.roundedBackground(
					colors,
					Radius.RADIUS_FULL // Eliptical shape
				)

		)
	}
}

/**
 * Non-modal sheet built on BottomSheetScaffold. It starts hidden, opens itself on first
 * composition and reports dismissal when the sheet becomes hidden rather than from the close or
 * action handlers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UULABottomSheet(
	onDismiss: () -> Unit,
	buttonText: String? = null,
	buttonState: ButtonState = ButtonState.ENABLED,
	onButtonClick: suspend (SheetState) -> Unit = { it.hide() },
	title: String? = null,
	showTitle: Boolean = true,
	containerColor: Color = sheetBackgroundColor,
	scaffoldState: BottomSheetScaffoldState = rememberHiddenBottomSheetScaffoldState(),
	content: @Composable ColumnScope.(Modifier) -> Unit,
) {
	val coroutineScope = rememberCoroutineScope()
	// Stays false until show() has finished, so offset changes from the opening animation do not
	// trigger onDismiss.
	val showContent = remember { mutableStateOf(false) }

	// Show the sheet once when first composed
	LaunchedEffect(Unit) {
		coroutineScope.launch {
			scaffoldState.bottomSheetState.show()
			showContent.value = true
		}
	}

	// After the sheet is open, onDismiss follows once the sheet settles hidden; offset changes
	// while it is open (its content growing, a drag that springs back) leave it open.
	scaffoldState.observeScaffoldState(SheetHiddenListener(onDismiss, showContent))

	UULABottomSheetScaffold(
		scaffoldState = scaffoldState,
		containerColor = containerColor,
	) {
		bottomSheetContent(
			buttonText = buttonText,
			state = buttonState,
			title = title,
			showTitle = showTitle,
			onButtonClick = {
				coroutineScope.launch {
					// The default handler hides the sheet, which then leads to onDismiss through
					// the sheet state observer.
					onButtonClick(scaffoldState.bottomSheetState)
				}
			},
			onDismiss = {
				coroutineScope.launch {
					// The close button only hides the sheet; onDismiss follows from the sheet
					// state observer.
					scaffoldState.bottomSheetState.hide()
				}
			},
			content = content
		)
	}
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun UULABottomSheetScaffold(
	scaffoldState: BottomSheetScaffoldState,
	containerColor: Color = sheetBackgroundColor,
	content: @Composable ColumnScope.() -> Unit
) {
	// Zero peek height plus the skipPartiallyExpanded state leaves only hidden or fully expanded.
	// The transparent container and empty body mean only the sheet itself is drawn.
	BottomSheetScaffold(
		sheetContent = content,
		scaffoldState = scaffoldState,
		sheetPeekHeight = 0.dp,
		sheetMaxWidth = sheetMaxWidth.dp,
		sheetShape = sheetCornerRadius.roundedCornerShape(),
		sheetContainerColor = containerColor,
		sheetShadowElevation = 0.dp,
		sheetDragHandle = { dragHandle() },
		containerColor = Color.Transparent,
		content = {},
	)
}

/**
 * Uses the same corner radius as the scaffold sheet shape, so both variants round their corners
 * alike.
 */
fun Modifier.bottomSheetBackground(color: Color): Modifier =
	roundedBackground(color, sheetCornerRadius)

/**
 * Modal variant. Dismissal is driven by ModalBottomSheet's dismiss request or by the close path
 * below, not by an offset observer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UULAModalBottomSheet(
	onDismiss: () -> Unit,
	buttonText: String? = null,
	onButtonClick: (suspend (SheetState) -> Unit)? = null,
	onCloseClick: (() -> Unit)? = null,
	buttonState: ButtonState = ButtonState.ENABLED,
	title: String? = null,
	showTitle: Boolean = true,
	containerColor: Color = sheetBackgroundColor,
	sheetState: SheetState = rememberModalSheetState(),
	header: @Composable BoxScope.() -> Unit = {},
	content: @Composable ColumnScope.(Modifier) -> Unit,
) {
	val coroutineScope = rememberCoroutineScope()

	// Without a custom close handler the sheet is hidden first and dismissed afterwards
	fun onCloseClickedInner() {
		// A custom close handler fully replaces the hide-then-dismiss sequence, so this method
		// neither hides the sheet nor calls onDismiss in that case.
		if (onCloseClick != null) {
			onCloseClick()
			return
		}
		coroutineScope.launch {
			sheetState.hide()
		}.invokeOnCompletion {
			onDismiss()
		}
	}

	modalBottomSheetLayout(onDismiss, sheetState, containerColor, header) {
		bottomSheetContent(
			buttonText = buttonText,
			state = buttonState,
			title = title,
			showTitle = showTitle,
			onButtonClick = {
				if (onButtonClick != null) {
					coroutineScope.launch {
						onButtonClick(sheetState)
					}
				} else {
					onCloseClickedInner()
				}
			},
			onDismiss = ::onCloseClickedInner,
			content = content
		)
	}
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun modalBottomSheetLayout(
	onDismiss: () -> Unit,
	sheetState: SheetState,
	containerColor: Color,
	header: @Composable BoxScope.() -> Unit,
	content: @Composable () -> Unit,
) {
	// The built-in container is transparent and has no handle; the Box below paints the background
	// and adds its own handle so that the header can sit behind the content.
	ModalBottomSheet(
		onDismissRequest = onDismiss,
		sheetState = sheetState,
		sheetMaxWidth = sheetMaxWidth.dp,
		containerColor = Color.Transparent,
		tonalElevation = 0.dp,
		dragHandle = null,
	) {
		// Order matters here. Status bar padding sits outside the background, so the background
		// starts below the status bar. Navigation bar padding sits inside it, so the background
		// reaches the screen bottom while the content is lifted clear.
		Box(
			modifier = Modifier
				.statusBarsPadding()
				.bottomSheetBackground(containerColor)
				.navigationBarsPadding()
				.sheetContentModifier()
		) {
			// Box draws children in order, so the header is painted first and the handle and
			// content column are drawn over it.
			header()

			Column {
				dragHandle()
				content()
			}
		}
	}
}

@Composable
fun maxSheetWidth(): Float {
	// Returns the usable content width in dp as a Float. On a 400 dp screen this is min(640 −
	// 2·padding, 400 − 2·padding), which is 400 − 2·padding; the 640 cap only applies on screens
	// wider than 640 dp.
	return min(
		sheetMaxWidth.dp - horizontalPadding * 2,
		(LocalConfiguration.current.screenWidthDp.dp - horizontalPadding * 2)
	).value
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberHiddenBottomSheetScaffoldState(): BottomSheetScaffoldState {
	val density = LocalDensity.current
	// Keyless remember keeps the first density and the Hidden initial value across recompositions;
	// confirmValueChange accepts every transition.
	val sheetState = remember {
		SheetState(
			skipPartiallyExpanded = true,
			positionalThreshold = { with(density) { 56.dp.toPx() } },
			velocityThreshold = { with(density) { 125.dp.toPx() } },
			initialValue = SheetValue.Hidden,
			confirmValueChange = { true })
	}

	return rememberBottomSheetScaffoldState(sheetState)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberModalSheetState(): SheetState {
	// Skipping the partial state means the modal sheet opens straight to full expansion.
	return rememberModalBottomSheetState(skipPartiallyExpanded = true)
}
