/*
 * Renders one discussion entry as a card: a question row with avatar, date, pills, a waiting
 * marker and a context menu, then the linkified question text, an optional question photo, an
 * optional answer block, and a bottom area for feedback or reactions. QuestionItemCard decides
 * what to show from the flags on a QuestionItem and the permissions on a ContentQuestion. It hands
 * the answer's author row to AnswerHeader and the bottom area to AnswerFeedbackActions. Nothing
 * here changes data; each tap becomes a DiscussionUIEvent sent to onUIEvent. The only local state
 * is a pair of loading flags per image, which an OnLoadEnd callback sets so a loader shows first
 * and a zoom icon appears only after a successful load.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.OnLoadEnd
import com.prinelix.android.arch.utils.ext.isTeacher
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DrawableWrapper
import com.prinelix.android.ui.common.widjets.compose.ClickableFontText
import com.prinelix.android.ui.common.widjets.compose.Loader
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingXL
import com.prinelix.android.ui.common.widjets.compose.SpacingXS
import com.prinelix.android.ui.common.widjets.compose.SpacingXXL
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.noRippleClickable
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import com.prinelix.android.ui.dialogs.popup.presentation.UULAPopUpMenu
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.RejectReason
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionUIEvent
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.DiscussionViewState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.AnswerFeedbackReason
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ReadMoreState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionBottomActions
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.ImageThumbnail
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.InfoIconWithTooltip

import kotlinx.collections.immutable.toImmutableList
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonMedium
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryMediumButton
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton

/**
 * Draws the answer's author row: avatar, a one-line name, an optional pill and an optional context
 * menu. pillTextRes is resolved only when showPill is true, so the card passes 0 when the pill is
 * hidden. The menu list belongs to the caller; this row only displays it.
 */
@Composable
fun AnswerHeader(
    avatarUrl: String?,
    authorName: String,
    showPill: Boolean,
    pillTextRes: Int,
    pillColors: Colors,
    showMenu: Boolean,
    menuItems: SnapshotStateList<UULAPopUpMenuItem>
) {
    // The weighted inner row takes all width between the avatar and the menu icon, which keeps the
    // icon pinned to the end of the row.
    Row(
        modifier = Modifier
            .padding(SpacingS)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is always composed; a missing URL is passed on rather than dropping the
        // avatar.
        ImageThumbnail(ImageData.ImageUrl(avatarUrl ?: ""))

        // weight(1f) here gives the name and pill whatever width is left after the avatar and the
        // optional menu icon.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f, fill = false) lets the name take only the width it needs, capped at what
            // the pill leaves over, so a long name stays on one line instead of pushing the pill
            // out.
            UULATextView(
                text = authorName,
                fontStyle = FontStyle.CAPTION_SMALL,
                maxLines = 1,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .padding(start = SpacingS)
                    .weight(1f, fill = false)
                    .testTag("question_answer_author"),
                color = Colors.TextBasicTertiary
            )

            if (showPill) {
                // Modifier order matters: the first padding is the gap after the name and lies
                // outside the rounded background, and the second padding is the inner space around
                // the pill text.
                UULATextView(
                    text = stringResource(pillTextRes),
                    fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                    maxLines = 1,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(start = SpacingS)
                        .background(
                            Colors.BackgroundElevation4.value,
                            RoundedCornerShape(Radius.RADIUS_X6.value)
                        )
                        .padding(horizontal = SpacingS, vertical = SpacingXS)
                        .testTag("question_answer_pill"),
                    color = pillColors
                )
            }
        }

        if (showMenu) {
            InfoIconWithTooltip(
                Modifier.testTag("answer_context_menu_icon"),
                "Answer context menu icon",
                menuItems
            )
        }
    }
}

/**
 * Chooses one of four bottom areas. A teacher sees read-only like and dislike counts plus saved
 * feedback reasons. Other users see reaction buttons when the question can be liked, otherwise the
 * automated-question button when the item asks for it, otherwise a 1dp transparent box.
 */
@Composable
fun AnswerFeedbackActions(
    item: QuestionItem,
    question: ContentQuestion,
    viewState: () -> DiscussionViewState,
    onUIEvent: (DiscussionUIEvent) -> Unit
) {
    // A null current user counts as not a teacher. This role check uses viewState, while the card
    // itself uses questionItem.isCurrentUserTeacher.
    val currentUser = viewState().currentUser.value
    val showFeedback = currentUser != null && currentUser.isTeacher()

    if (showFeedback) {
        // Missing counts default to 0. For example, likeCount null and dislikeCount 3 give (0, 3),
        // so the counts are shown because one of them is above zero.
        val (likesCount, dislikesCount) = question.let { (it.likeCount ?: 0) to (it.dislikeCount ?: 0) }
        val isLikesDislikesVisible = likesCount > 0 || dislikesCount > 0
        val answer = question.answer
        // Any saved feedback disables the buttons. A null answer, null feedback or an empty
        // feedback list leaves them enabled.
        val isDisabled = answer?.feedback?.isNotEmpty() == true
        // Each saved value is matched to an AnswerFeedbackReason by its type. Values with no
        // matching entry are dropped, and a value saved twice yields the same reason twice.
        val savedFeedbackReasons = answer?.feedback?.mapNotNull { saved ->
            AnswerFeedbackReason.entries.find { it.type == saved }
        } ?: emptyList()

        // No click callbacks are passed, so this teacher path sends no events from here. In
        // landscape the horizontal padding is removed.
        DislikeReasonsRow(
            modifier = Modifier.padding(horizontal = if (isLandscape()) 0.dp else SpacingS),
            showDislikeReasons = isLikesDislikesVisible,
            likeCount = likesCount,
            dislikeCount = dislikesCount,
            // The reasons viewer is offered once feedback has been saved.
            showDislikeReasonsViewer = isDisabled,
            dislikeReasons = savedFeedbackReasons.toImmutableList()
        )
    } else {
        // Read-more is hidden and given no-op handlers; like, dislike and remove-reaction map to
        // events, and the re-ask button (shown as item.reAskButtonState says) asks a related
        // question. The start padding SpacingXXL + SpacingS matches the indent of the question
        // text.
        if (question.canLike) {
            QuestionBottomActions(
                modifier = Modifier.padding(start = if (isLandscape()) 0.dp else SpacingXXL + SpacingS),
                readMoreState = ReadMoreState.DO_NOT_SHOW,
                onReadMoreClick = {},
                onCollapseClick = {},
                // Tapping the reaction already given removes it; the controller decides.
                onLikeClicked = { onUIEvent(DiscussionUIEvent.LikeQuestion(question)) },
                onDislikeClicked = { onUIEvent(DiscussionUIEvent.UnlikeQuestion(question)) },
                onAskClearlyClicked = { onUIEvent(DiscussionUIEvent.CreateRelatedQuestion(question)) },
                userReaction = item.userReaction,
                showReactions = true,
                reAskButtonState = item.reAskButtonState,
                reactionsEnabled = item.canChangeReaction
            )
        } else if (item.showAnswerToAutomatedQuestionButton) {
            // Both variants are 188dp wide, send the same event and share one test tag. Tablets
            // get the large button aligned to the end, and phones get the medium button centred.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = SpacingM, top = SpacingM, end = SpacingM),
                contentAlignment = Alignment.CenterStart
            ) {
                if (isTablet()) {
                    PrimaryButton(
                        onClick = { onUIEvent(DiscussionUIEvent.ShowAutomatedQuestionBottomSheet) },
                        text = stringResource(2132018937),
                        modifier = Modifier
                            .width(188.dp)
                            .align(Alignment.CenterEnd)
                            .testTag("question_answer_to_automated_question_button")
                    )
                } else {
                    PrimaryMediumButton(
                        onClick = { onUIEvent(DiscussionUIEvent.ShowAutomatedQuestionBottomSheet) },
                        text = stringResource(2132018937),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width(188.dp)
                            .testTag("question_answer_to_automated_question_button")
                    )
                }
            }
        } else {
            // When no case applies, this branch still emits a 1dp transparent box, so nothing
            // visible appears.
            Box(
                modifier = Modifier
                    .size(1.dp)
                    .background(Color.Transparent, RectangleShape)
            )
        }
    }
}

/**
 * Builds the whole card. Layout flags such as question_top and isRelatedQuestion shape the
 * corners, padding and trailing divider. Each visible block is switched on by its own show flag on
 * questionItem, and menu entries come from the canUpdate and canDestroy permissions on
 * contentQuestion.
 */
@Composable
fun QuestionItemCard(
    questionItem: QuestionItem,
    contentQuestion: ContentQuestion,
    viewState: () -> DiscussionViewState,
    onUIEvent: (DiscussionUIEvent) -> Unit
) {
    // Determine corner radii based on flags from questionItem
    val cornerRadiusTop = if (questionItem.isRelatedQuestion) 0.dp else Radius.RADIUS_X6.value
    // A related question keeps square bottom corners, drops its bottom padding and adds a divider
    // at the end, so the following card reads as a continuation. Top corners are squared
    // separately when question_top is set.
    val isRelatedQuestion = questionItem.isRelatedQuestion
    val cornerRadiusBottom =
        if (isRelatedQuestion) 0.dp
        else Radius.RADIUS_X6.value
    // A null borderColor becomes Color.Unspecified, so the 2dp border call always runs with the
    // same shape as the background.
    val borderColor = questionItem.borderColor ?: Color.Unspecified
    // Order is significant: the first two paddings are margins outside the background and border,
    // and the last bottom padding is space inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingM)
            .padding(bottom = if (isRelatedQuestion) 0.dp else SpacingL)
            .background(
                Colors.BackgroundElevation3.value,
                RoundedCornerShape(cornerRadiusTop, cornerRadiusTop, cornerRadiusBottom, cornerRadiusBottom)
            )
            .border(
                2.dp,
                borderColor,
                RoundedCornerShape(cornerRadiusTop, cornerRadiusTop, cornerRadiusBottom, cornerRadiusBottom)
            )
            .padding(bottom = if (isRelatedQuestion) 0.dp else SpacingM)
            .testTag("question_item_${contentQuestion.id}")
    ) {
        // Question main body
        Row(
            modifier = Modifier.padding(start = SpacingS, top = SpacingM, end = SpacingS, bottom = SpacingS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shared base for both avatar variants: a 24dp rounded box, inset from the start.
            val avatarModifier = Modifier
                .padding(start = SpacingS)
                .size(24.dp)
                .clip(Radius.RADIUS_X3)
            // With the border, a 1dp circle is drawn and the 2dp inset leaves 24 − 2×2 = 20dp, in
            // which the image is fixed at 16dp and centred. Without the border, the image fills
            // the whole 20dp.
            if (questionItem.showAvatarBorder) {
                Box(
                    modifier = avatarModifier
                        .border(1.dp, Colors.BorderBasicActive.value, CircleShape)
                        .padding(2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    loadImageCompose(
                        ImageData.ImageUrl(questionItem.questionAvatarUrl ?: ""),
                        modifier = Modifier.size(16.dp),
                        placeHolder = R.drawable.roadmaps
                    )
                }
            } else {
                Box(
                    modifier = avatarModifier.padding(2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    loadImageCompose(
                        ImageData.ImageUrl(questionItem.questionAvatarUrl ?: ""),
                        placeHolder = R.drawable.roadmaps
                    )
                }
            }

            // Date
            if (questionItem.showAnswerDate) {
                // Shown when showAnswerDate is set, but the text it displays is questionDateText.
                UULATextView(
                    text = questionItem.questionDateText,
                    fontStyle = FontStyle.CAPTION_SMALL,
                    modifier = Modifier
                        .padding(start = SpacingS, end = SpacingS)
                        .testTag("question_date"),
                    color = Colors.TextBasicTertiary
                )
            }

            // Role taken from the item. It picks the pill text, the teacher-only menu entry and
            // whether a reject reason applies to the answer.
            val isTeacher = questionItem.isCurrentUserTeacher
            // Pills
            if (questionItem.showTeacherAutomatedQuestionPill) {
                // The same flag yields different pills by role: a primary-inverted pill for
                // teachers and a custom-purple pill for others, each with its own text and test
                // tag.
                if (isTeacher) {
                    // Automated thread (teacher)
                    Pill(
                        text = stringResource(2132018940),
                        colors = PillColors.PRIMARY_INVERTED,
                        size = PillSize.S,
                        modifier = Modifier
                            .testTag("question_automated_thread_pill")
                    )
                } else {
                    // Question to teacher
                    Pill(
                        text = stringResource(2132018971),
                        colors = PillColors.CUSTOM_PURPLE,
                        size = PillSize.S,
                        modifier = Modifier
                            .testTag("question_teacher_question_pill")
                    )
                }
            }
            // The weighted spacer pushes the first-question pill, the waiting marker and the
            // context menu to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            if (questionItem.showIsFirstQuestion) {
                Pill(
                    text = stringResource(2132018942),
                    colors = PillColors.CUSTOM_PURPLE,
                    size = PillSize.S,
                    modifier = Modifier
                        .testTag("question_first_in_course_pill")
                )
            }

            // Waiting for answer marker
            if (questionItem.showWaitingForAnswer) {
                // A pill-shaped background around a tinted drawable; the trailing content lambda
                // is empty, so only the icon is drawn.
                DrawableWrapper(
                    modifier = Modifier
                        .padding(horizontal = SpacingS)
                        .roundedBackground(Colors.BackgroundElevation4.value, Radius.RADIUS_FULL)
                        .padding(horizontal = SpacingS, vertical = SpacingXS),
                    startIcon = 2131231346,
                    startFilter = BlendModeColorFilter(Colors.VectorAccentInfo.value, BlendMode.SrcIn),
                    spacing = SpacingXS.value
                ) {
                }
            }

            // Context menu
            if (questionItem.showQuestionContextMenu) {
                // Entries are added in a fixed order: edit when the question can be updated, the
                // automated-question entry for teachers, then delete when it can be destroyed.
                val menuItems = SnapshotStateList<UULAPopUpMenuItem>()
                if (contentQuestion.canUpdate) {
                    menuItems.add(
                        UULAPopUpMenu.createEditItem(2132018471) {
                            onUIEvent(
                                DiscussionUIEvent.EditQuestion(
                                    contentQuestion
                                )
                            )
                        }
                    )
                }
                if (isTeacher) {
                    // This entry is offered only to teachers, and only on automated questions
                    // addressed to a teacher; it opens the same bottom sheet as the
                    // automated-question button.
                    if (contentQuestion.isQuestionToTeacherAutomatedQuestion) {
                        menuItems.add(
                            UULAPopUpMenuItem(
                                testTag = "open_automated_question_bottom_sheet",
                                itemTextRes = 2132018938,
                                startIconDrawableRes = 2131231544,
                                onClickAction = {
                                    onUIEvent(DiscussionUIEvent.ShowAutomatedQuestionBottomSheet)
                                }
                            )
                        )
                    }
                }
                if (contentQuestion.canDestroy) {
                    menuItems.add(
                        UULAPopUpMenu.createDeleteItem(menuItems) {
                            onUIEvent(DiscussionUIEvent.TryDeleteQuestion(contentQuestion))
                        }
                    )
                }
                InfoIconWithTooltip(
                    Modifier
                        .padding(end = SpacingS)
                        .testTag("question_context_menu"),
                    "Question context menu icon",
                    menuItems
                )
            }
        }

        // Question text
        ClickableFontText(
            text = questionItem.question,
            onClick = { offset ->
                // Only the video timestamp or page label prefix of the text is clickable.
                if (questionItem.question.getStringAnnotations(offset, offset)
                        .any { it.tag == "VIDEO_TIMESTAMP" || it.tag == "PAGE_NUMBER" }
                ) onUIEvent(DiscussionUIEvent.TimestampClicked(contentQuestion))
            },
            fontStyle = FontStyle.BODY_REGULAR,
            modifier = Modifier
                .padding(start = SpacingXXL + SpacingS, top = SpacingS, end = SpacingS)
                .testTag("question_clickable_text"),
            colors = Colors.TextBasicMain
        )

        // Copying the property into a local val lets Kotlin smart-cast it to non-null inside the
        // branch.
        val questionPhotoUrl = questionItem.questionPhotoUrl
        if (questionPhotoUrl != null) {
            // Both flags are remembered while this branch stays in composition. They start as
            // loading and not yet loaded.
            val isLoadingImage = remember { mutableStateOf(true) }
            val isImageLoaded = remember { mutableStateOf(false) }

            // The two start paddings add up, so the photo starts at SpacingXL + 2 × SpacingS, and
            // the end gets SpacingS.
            Box(
                modifier = Modifier
                    .padding(start = SpacingXL + SpacingS, top = SpacingS)
                    .padding(horizontal = SpacingS)
                    .size(QuestionImageSize)
                    .background(Colors.BackgroundElevation4.value, RoundedCornerShape(Radius.RADIUS_X3.value))
            ) {
                // Remembered so loadImageCompose receives the same callback on every recomposition. Any
                // load end clears the loader, but only a success sets the loaded flag.
                val onLoadEnd = remember {
                    object : OnLoadEnd {
                        override fun onComplete(data: Boolean) {
                            isLoadingImage.value = false
                            isImageLoaded.value = data
                        }
                    }
                }
                loadImageCompose(
                    ImageData.ImageUrl(questionPhotoUrl),
                    modifier = Modifier
                        .clip(RoundedCornerShape(Radius.RADIUS_X3.value))
                        .fillMaxSize(),
                    onLoadEnd = onLoadEnd,
                    contentScale = ContentScale.Crop
                )
                // Before the load ends, a loader covers the box. After a success, a zoom icon is
                // shown. After a failure, neither appears and only the grey background remains.
                if (isLoadingImage.value) {
                    Loader(Modifier.fillMaxSize(), false)
                }
                if (isImageLoaded.value) {
                    // Only the centred zoom icon is clickable, not the image itself. It opens the
                    // question image without a ripple.
                    Icon(
                        painter = painterResource(2131231799),
                        contentDescription = "Question image zoom icon",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .noRippleClickable(onClick = {
                                onUIEvent(DiscussionUIEvent.QuestionImageClicked(contentQuestion))
                            })
                            .testTag("question_zoom_icon"),
                        tint = Colors.VectorBasicMain.value
                    )
                }
            }
        }

        // Read once into a local val so it can be smart-cast inside the answer block below.
        val answerPhotoUrl = questionItem.answerPhotoUrl
        // Answer block
        if (questionItem.showAnswer) {
            // Starts with the info colour; every reject reason except OTHER switches it to the
            // caution colour.
            var pillColors = Colors.TextAccentInfo
            // These vals are assigned exactly once on each branch below, which Kotlin's
            // definite-assignment check requires.
            val showRejectPill: Boolean
            val pillTextRes: Int
            val showAnswerText: Boolean
            // Reject reasons apply only to teachers; for anyone else the answer renders as if no
            // reason were set.
            val rejectReason = if (questionItem.isCurrentUserTeacher) questionItem.rejectKind else null
            // Examples: OTHER shows the answer text with a fixed pill string in the info colour.
            // EXPLAINED_IN_ANOTHER_VIDEO shows the text with its own titleRes in the caution
            // colour. Any other reason hides the answer text and shows its caution pill.
            if (rejectReason != null) {
                showAnswerText = rejectReason == RejectReason.OTHER ||
                    rejectReason == RejectReason.EXPLAINED_IN_ANOTHER_VIDEO
                when (rejectReason) {
                    RejectReason.OTHER -> pillTextRes = 2132018954
                    else -> {
                        pillTextRes = rejectReason.titleRes
                        pillColors = Colors.TextAccentCaution
                    }
                }
                showRejectPill = true
            } else {
                // No reason means no pill. The 0 passed as pillTextRes is never resolved, because
                // AnswerHeader reads it only when showPill is true.
                showRejectPill = false
                pillTextRes = 0
                showAnswerText = true
            }

            // The answer panel is inset by SpacingS on every side inside the card, with its own
            // rounded background and extra bottom space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SpacingS)
                    .background(colorResource(2131099742), RoundedCornerShape(Radius.RADIUS_X3.value))
                    .padding(bottom = SpacingS)
                    .testTag("question_answer")
            ) {
                // The answer menu list is remembered across recompositions and passed to
                // AnswerHeader, which shows it when showAnswerContextMenu is set.
                val answerMenuItems = remember { SnapshotStateList<UULAPopUpMenuItem>() }
                AnswerHeader(
                    questionItem.answerAvatarUrl,
                    questionItem.answerAuthorName,
                    showRejectPill,
                    pillTextRes,
                    pillColors,
                    questionItem.showAnswerContextMenu,
                    answerMenuItems
                )

                // Answer text
                if (showAnswerText) {
                    UULATextView(
                        text = questionItem.answer,
                        fontStyle = FontStyle.BODY_REGULAR,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .padding(start = SpacingXXL, top = SpacingS, end = SpacingS)
                            .testTag("question_answer_text"),
                        color = Colors.TextBasicMain
                    )
                }

                // The answer photo is drawn even when the answer text is hidden by a reject
                // reason. It uses the same loader and zoom pattern as the question photo, with
                // separate state and a SpacingXL start inset.
                if (answerPhotoUrl != null) {
                    val isLoadingImage = remember { mutableStateOf(true) }
                    val isImageLoaded = remember { mutableStateOf(false) }

                    Box(
                        modifier = Modifier
                            .padding(start = SpacingXL, top = SpacingS)
                            .size(QuestionImageSize)
                            .background(
                                Colors.BackgroundElevation4.value,
                                RoundedCornerShape(Radius.RADIUS_X3.value)
                            )
                    ) {
                        val onLoadEnd = remember {
                            object : OnLoadEnd {
                                override fun onComplete(data: Boolean) {
                                    isLoadingImage.value = false
                                    isImageLoaded.value = data
                                }
                            }
                        }
                        loadImageCompose(
                            ImageData.ImageUrl(answerPhotoUrl),
                            modifier = Modifier
                                .clip(RoundedCornerShape(Radius.RADIUS_X3.value))
                                .fillMaxSize()
                                .testTag("question_answer_photo"),
                            onLoadEnd = onLoadEnd,
                            contentScale = ContentScale.Crop
                        )
                        if (isLoadingImage.value) {
                            Loader(Modifier.fillMaxSize(), false)
                        }
                        if (isImageLoaded.value) {
                            Icon(
                                painter = painterResource(2131231799),
                                contentDescription = "Answer image zoom icon",
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .noRippleClickable(onClick = {
                                        onUIEvent(DiscussionUIEvent.AnswerImageClicked(contentQuestion))
                                    })
                                    .testTag("answer_zoom_icon"),
                                tint = Colors.VectorBasicMain.value
                            )
                        }
                    }
                }

                // Watch video button under answer
                if (questionItem.showWatchVideo) {
                    // The watch-video button appears only inside the answer block, so it needs
                    // showAnswer as well as showWatchVideo.
                    UULAButtonMedium(
                        onClick = { onUIEvent(DiscussionUIEvent.OpenAnswerVideo(contentQuestion)) },
                        text = stringResource(2132018475),
                        modifier = Modifier
                            .padding(start = SpacingXL, top = SpacingS, bottom = SpacingS)
                            .testTag("question_watch_video"),
                        startIcon = 2131231453
                    )
                }
            }
        }

        // Composed for every card, whether or not an answer block is shown.
        AnswerFeedbackActions(questionItem, contentQuestion, viewState, onUIEvent)

        // Divider to the next related question
        if (isRelatedQuestion) {
            // A 1dp line at 40% alpha. The stacked paddings put SpacingS + SpacingM above it and
            // SpacingM below it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingS)
                    .padding(vertical = SpacingM)
                    .height(1.dp)
                    .background(Colors.BackgroundElevationInverted.value.copy(alpha = 0.4f), RectangleShape)
            )
        }
    }
}

/**
 * Side of the square question and answer photo boxes, as large as the photo cards of the questions
 * list.
 */
private val QuestionImageSize = 64.dp
