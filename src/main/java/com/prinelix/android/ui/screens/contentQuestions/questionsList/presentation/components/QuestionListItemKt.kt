/*
 * Renders the rows of a question list with Jetpack Compose. ItemContent picks a row from the DTO's
 * type: a bottom spacer, a lesson header built from the question's content, or a question card.
 * The card places the question text, an info icon with a tooltip menu and an answer panel in one
 * ConstraintLayout. The answer panel nests its own layout, with a second info icon above the
 * action bar. Each action sends its own QuestionListUIEvent through one handler.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.OnLoadEnd
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.CardContentPadding
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DefaultLoaderSize
import com.prinelix.android.ui.common.widjets.compose.ListItemSpacing
import com.prinelix.android.ui.common.widjets.compose.Loader
import com.prinelix.android.ui.common.widjets.compose.ColoredOverlay
import com.prinelix.android.ui.common.widjets.compose.OverlayColor
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.ClickableFontText
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.EdgePosition
import com.prinelix.android.ui.dialogs.tooltip.compose.UULATooltipItems
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import com.prinelix.android.ui.dialogs.tooltip.compose.TooltipStyle
import com.prinelix.android.ui.dialogs.tooltip.compose.defaultTooltipStyle
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemType
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListUIEvent
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ReadMoreState
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHeightDefault

/**
 * Places the answer panel inside the caller's ConstraintLayout, below reference1. It must be
 * called from within that layout, using references created there. Inside, a nested layout puts the
 * info icon at the top end and stretches the actions across the full width beneath it.
 */
@Composable
fun AnswerLayout(
	scope: ConstraintLayoutScope,
	reference: ConstrainedLayoutReference,
	dto: QuestionListItemDto,
	list: SnapshotStateList<UULAPopUpMenuItem>,
	reference1: ConstrainedLayoutReference,
	function: (QuestionListUIEvent) -> Unit
): Unit {
	val modifier = Modifier.fillMaxWidth()
	// constrainAs exists only on ConstraintLayoutScope, hence with(scope). Background and padding
	// are chained after the constraints so they paint the constrained box.
	val modifier1 = with(scope) {
		modifier.constrainAs(reference) {
			top.linkTo(reference1.bottom)
			start.linkTo(parent.start)
			end.linkTo(parent.end)
		}
	}
		.background(Colors.BackgroundElevation2.value, RoundedCornerShape(20))
		.padding(vertical = 8.dp)
	ConstraintLayout(modifier = modifier1) {
		val (menuRef, actionsRef) = createRefs()
		InfoIconWithTooltip(
			Modifier.constrainAs(menuRef) {
				top.linkTo(parent.top)
				end.linkTo(parent.end)
			},
			null,
			list
		)
		QuestionActions(
			dto,
			function,
			Modifier.constrainAs(actionsRef) {
				top.linkTo(menuRef.bottom)
				start.linkTo(parent.start)
				end.linkTo(parent.end)
				// fillToConstraints makes the actions span from parent start to parent end instead
				// of wrapping their content.
				width = Dimension.fillToConstraints
			}
		)
	}
}
/**
 * Reserves one button height plus 16dp of empty space after the last row.
 */
@Composable
fun EndOfListSpacer(modifier: Modifier = Modifier): Unit = Box(modifier = modifier.fillMaxWidth().height(buttonHeightDefault.dp + 16.dp))
@Composable
fun LessonInfo(content: LessonContent?, modifier: Modifier = Modifier): Unit {
	// A null content renders nothing, so a lesson row without content takes no space.
	if (content == null) return
	val type = content.type
	// The icon follows the content type; any type not listed here falls back to the livestream
	// icon.
	val icon: Int = when(type) {
		ContentQuestionContentType.DrabeRex -> {
			R.drawable.ic_offline_material
		}
		ContentQuestionContentType.Video -> {
			R.drawable.ic_video
		}
		ContentQuestionContentType.Question -> {
			val id = content.id
			// Any id other than the empty string selects the solid question icon.
			if (id != "") R.drawable.ic_question_solid_small else R.drawable.ic_question_small
		}
		ContentQuestionContentType.LannoZa -> {
			R.drawable.ic_study_guide
		}
		else -> {
			R.drawable.ic_livestream
		}
	}
	// A missing name shows as an empty title rather than skipping the row.
	val title = content.name ?: ""
	// Without a lesson title, questions without id and study guides get a fixed subtitle
	val subtitle = content.lessonTitle ?: when (content.type) {
		// The elvis falls through only on a null lessonTitle, so an empty lessonTitle still
		// suppresses these fixed strings.
		ContentQuestionContentType.Question -> if (content.id == "") stringResource(R.string.lesson_info_question) else ""
		ContentQuestionContentType.LannoZa -> stringResource(R.string.lesson_info_study_guide)
		else -> ""
	}
	val lessonInfoDto = LessonInfoDto(icon, title, subtitle)
	// Insets the header by 16dp horizontally and 8dp vertically.
	LessonInfoItem(lessonInfoDto, modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp))
}
/**
 * Draws one question card whose rounding joins it to neighbouring related questions. For example,
 * a question that is related and also has a related question gets square corners at both ends and
 * no bottom margin, so a chain of related cards reads as one block.
 */
@Composable
fun Question(
	item: QuestionListItemDto,
	onUIEvent: (QuestionListUIEvent) -> Unit,
	questionMenuItems: SnapshotStateList<UULAPopUpMenuItem>,
	answerMenuItems: SnapshotStateList<UULAPopUpMenuItem> = remember { SnapshotStateList() },
	modifier: Modifier
): Unit {
	val questionItem: QuestionItem = item.questionItem
	// A related question drops its top rounding to meet the card above. One with a related
	// question drops its bottom rounding and margin so the next card attaches directly.
	val topCorners: Dp = if (questionItem.isRelatedQuestion) 0.dp else 20.dp
	val bottomCorners: Dp = if (questionItem.hasRelatedQuestion) 0.dp else 20.dp
	val marginBottom: Dp = if (questionItem.hasRelatedQuestion) 0.dp else ListItemSpacing
	// Order matters: the bottom padding comes before the background, so the margin stays outside
	// the card colour. CardContentPadding comes after it, so the content is inset inside the card.
	val modifier1 = modifier
		.fillMaxWidth()
		.padding(bottom = marginBottom)
		.background(Colors.BackgroundElevation3.value, RoundedCornerShape(topCorners, topCorners, bottomCorners, bottomCorners))
		.padding(CardContentPadding)
	ConstraintLayout(modifier = modifier1) {
		val (textRef, menuRef, answerRef) = createRefs()
		QuestionText(
			item,
			onUIEvent,
			Modifier.constrainAs(textRef) {
				top.linkTo(parent.top)
				start.linkTo(parent.start)
				// The text ends at the icon's start, so long text never runs under the info icon.
				end.linkTo(menuRef.start)
				width = Dimension.fillToConstraints
			}
		)
		InfoIconWithTooltip(
			Modifier.constrainAs(menuRef) {
				top.linkTo(parent.top)
				end.linkTo(parent.end)
			},
			null,
			questionMenuItems
		)
		// Passing this scope and textRef lets AnswerLayout constrain itself below the text within
		// this same layout.
		AnswerLayout(this, answerRef, item, answerMenuItems, textRef, onUIEvent)
	}
}
@Composable
fun QuestionText(dto: QuestionListItemDto, onUIEvent: (QuestionListUIEvent) -> Unit, modifier: Modifier): Unit {
	val modifier1 = modifier.padding(bottom = 8.dp)
	val clickFunction = rememberQuestionClickFunction(dto, onUIEvent)
	val layoutFunction = rememberQuestionLayoutFunction(dto, onUIEvent)
	// priority() supplies the line cap; QuestionActions treats Int.MAX_VALUE as the expanded
	// state.
	val maxLines = dto.questionItem.priority()
	ClickableFontText(
		dto.questionItem.question,
		clickFunction,
		FontStyle.BODY_REGULAR,
		maxLines,
		modifier = modifier1,
		colors = Colors.TextBasicMain,
		onLayout = layoutFunction
	)
}
@Composable
fun QuestionActions(dto: QuestionListItemDto, function: (QuestionListUIEvent) -> Unit, modifier: Modifier) {
	// Only when isLightMode is exactly false can a button show, so a null isLightMode behaves like
	// light mode. Overflow is checked first: overflow in the question or the answer gives
	// READ_MORE. With no overflow but priority Int.MAX_VALUE, the result is COLLAPSE; otherwise it
	// is DO_NOT_SHOW.
	val readMoreButtonState = if (dto.questionItem.isLightMode == false && (dto.questionItem.hasAnswerOverflow || dto.questionItem.hasQuestionOverflow)) ReadMoreState.READ_MORE else if (dto.questionItem.isLightMode == false && dto.questionItem.priority() == Int.MAX_VALUE) ReadMoreState.COLLAPSE else ReadMoreState.DO_NOT_SHOW
	// A missing question or reaction falls back to UNKNOWN__.
	val userReaction = dto.question?.userReaction ?: UserReaction.UNKNOWN__
	QuestionBottomActions(
		modifier,
		readMoreButtonState,
		{ function(QuestionListUIEvent.ReadMoreClicked(dto)) },
		{ function(QuestionListUIEvent.CollapseClicked(dto)) },
		{ function(QuestionListUIEvent.ReactionLikeClicked(dto.question)) },
		{ function(QuestionListUIEvent.ReactionDislikeClicked(dto.question)) },
		{ function(QuestionListUIEvent.AskAgainClicked(dto.questionItem)) },
		userReaction,
		dto.questionItem.showReactions,
		dto.questionItem.reAskButtonState,
		dto.questionItem.canChangeReaction
	)
}
/**
 * Centers a 16dp rounded image in a 24dp box, which leaves 4dp on every side. The placeholder
 * drawable shows until the image loads.
 */
@Composable
fun ImageThumbnail(url: ImageData.ImageUrl, modifier: Modifier = Modifier): Unit {
	Box(modifier = modifier.size(IconSize)) {
		loadImageCompose(
			url,
			Modifier.size(PhotoInset).clip(Radius.RADIUS_X3).align(Alignment.Center),
			R.drawable.ic_image_placeholder
		)
	}
}
@Composable
fun ItemContent(
	dto: QuestionListItemDto,
	onUIEvent: (QuestionListUIEvent) -> Unit,
	questionMenuItems: SnapshotStateList<UULAPopUpMenuItem> = remember { SnapshotStateList() },
	answerMenuItems: SnapshotStateList<UULAPopUpMenuItem> = remember { SnapshotStateList() }
): Unit {
	// Only END_OF_LIST and LESSON_INFO get special rows; every other type becomes a question card
	// inset by ListItemSpacing.
	when (dto.type) {
		QuestionListItemType.END_OF_LIST -> EndOfListSpacer()
		// A row with a null question reaches LessonInfo with null and draws nothing.
		QuestionListItemType.LESSON_INFO -> LessonInfo(dto.question?.content)
		else -> Question(dto, onUIEvent, questionMenuItems, answerMenuItems, Modifier.padding(horizontal = ListItemSpacing))
	}
}
@Composable
fun InfoIconWithTooltip(
	modifier: Modifier,
	contentDescription: String?,
	menuItems: SnapshotStateList<UULAPopUpMenuItem>
) {
	// Visibility lives in each icon's own composition, so every icon toggles its tooltip
	// independently.
	val isTooltipVisible: MutableState<Boolean> = remember { mutableStateOf(false) }
	// Remembering keeps one lambda instance across recompositions. It reads the state at click
	// time, so it always flips the current value.
	val onInfoClick: () -> Unit = remember { { isTooltipVisible.value = !isTooltipVisible.value } }
	val click: Modifier = modifier.clickableWithoutRipple(onClick = onInfoClick)
	Box(modifier = click) {
		Image(
			painterResource(R.drawable.ic_info),
			contentDescription,
			alignment = Alignment.Center,
			contentScale = ContentScale.Fit
		)
		if (isTooltipVisible.value) {
			val tooltipStyle: TooltipStyle = defaultTooltipStyle(PaddingValues(0.dp))
			val calloutOffset = remember { EdgePosition(1.0F, (-6).dp) }
			// The lambda is keyed on menuItems, so a new list gets a fresh instance. Dismissing
			// only hides the tooltip, while a click on the icon toggles it.
			val onDismiss: () -> Unit = remember(menuItems) { { isTooltipVisible.value = false } }
			UULATooltipItems(
				AnchorEdge.Bottom,
				style = tooltipStyle,
				edgePosition = calloutOffset,
				onDismiss = onDismiss,
				items = menuItems
			)
		}
	}
}
/**
 * Stacks four 64dp layers in a Box: the photo, a tinted arrows icon, a darkening overlay and,
 * while loading, a loader. Only the photo layer carries the click handler.
 */
@Composable
fun PhotoCard(
	modifier: Modifier,
	photoPath: String?,
	title: String,
	onClick: () -> Unit
) {
	// Starts true, so the loader shows until the image first reports load end.
	val cardIsLoading: MutableState<Boolean> = remember { mutableStateOf(true) }
	val dp24 = Modifier.size(ImageBoxSize)
	Box(modifier = modifier) {
		// A null path is passed as an empty URL string instead of skipping the image.
		val src = ImageData.ImageUrl(photoPath ?: "")
		val contentDescription = title + " photo"
		// Clip comes before background, so the fill is cut to the 10 percent rounded corners.
		val imageModifier = dp24
			.clip(RoundedCornerShape(10))
			.background(Colors.BackgroundElevation4.value, RectangleShape)
		val clickModifier = imageModifier.clickableWithoutRipple(onClick = { onClick() })
		// Remembered so loadImageCompose receives the same callback instance on every recomposition.
		val loadCallback = remember { object : OnLoadEnd { override fun onComplete(data: Boolean) { cardIsLoading.value = false } } }
		loadImageCompose(src, clickModifier, onLoadEnd = loadCallback, contentDescription = contentDescription)
		Image(
			painterResource(R.drawable.ic_arrows),
			"Scale " + title + " photo",
			dp24,
			Alignment.Center,
			ContentScale.Fit,
			colorFilter = ColorFilter.tint(Colors.VectorBasicMain.value)
		)
		ColoredOverlay(OverlayColor.DARKEN_02, dp24)
		if (cardIsLoading.value) Loader(dp24, false, DefaultLoaderSize)
	}
}
/**
 * Square size shared by every layer of PhotoCard.
 */
private val ImageBoxSize: Dp = 64.dp
/**
 * Image size inside the thumbnail box.
 */
internal val PhotoInset: Dp = 16.dp
/**
 * Outer box size of ImageThumbnail.
 */
private val IconSize: Dp = 24.dp
