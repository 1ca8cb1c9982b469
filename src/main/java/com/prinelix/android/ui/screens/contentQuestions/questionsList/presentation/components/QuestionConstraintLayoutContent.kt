/*
 * Draws one question row inside a ConstraintLayout: avatar, author column, status box, question
 * text, photo, context menu icon, answer block, action row and an optional divider. invoke is the
 * composable body. It first takes nine layout references from constrainedReferences. For each
 * child it then builds or reuses a constraints object that holds the references it depends on, and
 * attaches it with scope.i. Flags on dto.questionItem decide which optional pieces are emitted.
 * onEvent is passed to the text, photo, answer and action children, so every user action leaves
 * the row through one callback, while tooltipVisibility and answerVisibility go straight to the
 * icon and AnswerLayout.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.LayoutReference

import com.prinelix.android.arch.presentation.fileViewer.constrainedReferences
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.DrawableWrapper
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListUIEvent

/** Content of a question row, laid out in a ConstraintLayout. */
class QuestionConstraintLayoutContent(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val content: () -> Unit,
    private val dto: QuestionListItemDto,
    private val onEvent: (QuestionListUIEvent) -> Unit,
    private val tooltipVisibility: SnapshotStateList<*>,
    private val answerVisibility: SnapshotStateList<*>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and composer.d() is
        // true. For example, changed = 6 gives 6 and 3 = 2, so it can skip, but changed = 7 gives
        // 3 and the body always runs.
        if ((changed and 0x3) == 2 && composer.d()) {
            composer.m()
            return
        }
        state.value = Unit // assign to state to track recomposition
        // This is read before any child is attached through scope.i, so the comparison at the end
        // of the body covers everything done in between.
        val startVersion = scope.b
        // Each child is placed by whichever name it takes from this destructuring, so the order of
        // names must match what constrainedReferences returns. Swapping two names would silently
        // swap the placement of their children.
        val (imageRef, authorRef, statusRef, questionRef, contextRef, photoRef, answerRef, actionsRef, dividerRef) =
            constrainedReferences(scope, composer, 981176373)
        val empty = Composer.Empty
        // The same 8f is used in the padding calls of the author column, the question text and the
        // divider, so changing it moves all three together.
        val itemSpacing = 8f

        // --- Avatar ---
        composer.r(1849434622)
        // Composer.Empty is the runtime's marker for a slot with nothing stored yet.
        // ParentTopStartConstraints is a stateless object, so this empty check is the only
        // condition needed before storing it.
        var parentConstraints = composer.I()
        if (parentConstraints === empty) {
            parentConstraints = ParentTopStartConstraints
            composer.C(parentConstraints)
        }
        composer.o()
        val imageConstrained = scope.i(
            SizeKt.q(Modifier, PhotoSize),
            imageRef,
            parentConstraints as (ConstrainScope) -> Unit,
        )
        // ActiveBorderModifier is handed to thenIf together with showAvatarBorder, so each row
        // decides about its own border from its dto.
        val imageBox = imageConstrained.thenIf(
            dto.questionItem.showAvatarBorder,
            ActiveBorderModifier,
            composer,
            0,
        )
        val imagePolicy = BoxKt.d(Alignment.Companion.f, false)
        val imgHash = composer.e().hashCode()
        val imgLocals = composer.g()
        val imgMod = ComposedModifierKt.d(composer, imageBox)
        // This factory is read once and is reused when the author column and status box nodes are
        // created below.
        val imgFactory = ComposeUiNode.Companion.b

        // If composer.y() returns null, the node is never emitted: ComposablesKt.a() runs and a
        // NullPointerException is thrown.
        if (composer.y() == null) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        composer.l()
        // The factory is passed to composer.M only on the branch where composer.w() is true;
        // otherwise composer.h() is called.
        if (composer.w()) composer.M(imgFactory) else composer.h()
        Updater.b(composer, imagePolicy, ComposeUiNode.Companion.g)
        Updater.b(composer, imgLocals, ComposeUiNode.Companion.f)
        // setCompositeKeyHash runs when composer.w() is true or when the value from composer.I()
        // differs from imgHash. Otherwise the stored hash is left alone.
        if (composer.w() || composer.I() != imgHash) {
            setCompositeKeyHash(composer, imgHash, ComposeUiNode.Companion.i)
        }
        Updater.b(composer, imgMod, ComposeUiNode.Companion.d)
        // orEmpty turns a null questionAvatarUrl into an empty string, so loadImageCompose always
        // gets an ImageUrl.
        loadImageCompose(
            ImageData.ImageUrl(dto.questionItem.questionAvatarUrl.orEmpty()),
            SizeKt.q(Modifier, PhotoInset),
            2131231296,
            null,
            null,
            null,
            null,
            composer,
            432,
            248,
        )
        composer.i()

        // --- Author column ---
        composer.r(-1633490746)
        // AuthorColumnConstraints captures both imageRef and statusRef, so a change in either one
        // must rebuild it. Reusing the stored instance would keep the old references.
        val authorChanged = composer.q(imageRef) or composer.q(statusRef)
        var authorColumnConstraints = composer.I()
        if (authorChanged || authorColumnConstraints === empty) {
            authorColumnConstraints = AuthorColumnConstraints(imageRef, statusRef)
            composer.C(authorColumnConstraints)
        }
        composer.o()
        val authorColumnMod = PaddingKt.k(
            scope.i(Modifier, authorRef, authorColumnConstraints as (ConstrainScope) -> Unit),
            itemSpacing, 0f, 0f, 0f, 14,
        )
        val colPolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0)
        val colHash = composer.e().hashCode()
        val colLocals = composer.g()
        val colMod = ComposedModifierKt.d(composer, authorColumnMod)
        if (composer.y() == null) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        composer.l()
        if (composer.w()) composer.M(imgFactory) else composer.h()
        Updater.b(composer, colPolicy, ComposeUiNode.Companion.g)
        Updater.b(composer, colLocals, ComposeUiNode.Companion.f)
        if (composer.w() || composer.I() != colHash) {
            setCompositeKeyHash(composer, colHash, ComposeUiNode.Companion.i)
        }
        Updater.b(composer, colMod, ComposeUiNode.Companion.d)

        // The author name is always emitted; only the ID below depends on a flag.
        FontText(
            dto.questionItem.questionAuthorName,
            FontStyle.CAPTION_SMALL,
            1,
            0,
            null,
            0,
            Modifier,
            Colors.TextBasicTertiary,
            0,
            null,
            composer,
            14156208,
            824,
        )
        composer.r(-908027019)
        // The ID line appears only when showQuestionAuthorId is true and sits under the name in
        // the same column.
        if (dto.questionItem.showQuestionAuthorId) {
            FontText(
                dto.questionItem.questionAuthorId,
                FontStyle.CAPTION_SMALL,
                0,
                0,
                null,
                0,
                Modifier,
                Colors.TextBasicTertiary,
                0,
                null,
                composer,
                14155824,
                828,
            )
        }
        composer.o()
        composer.i()

        // --- Status ---
        composer.r(-1746271574)
        // The status box is positioned from three references, and all three are checked before
        // StatusBoxConstraints is reused.
        val statusChanged = composer.q(authorRef) or composer.q(contextRef) or composer.q(imageRef)
        var statusBoxConstraints = composer.I()
        if (statusChanged || statusBoxConstraints === empty) {
            statusBoxConstraints = StatusBoxConstraints(authorRef, contextRef, imageRef)
            composer.C(statusBoxConstraints)
        }
        composer.o()
        val statusMod = scope.i(Modifier, statusRef, statusBoxConstraints as (ConstrainScope) -> Unit)
        val statusPolicy = BoxKt.d(Alignment.Companion.b, false)
        val statusHash = composer.e().hashCode()
        val statusLocals = composer.g()
        val statusMod2 = ComposedModifierKt.d(composer, statusMod)
        if (composer.y() == null) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        composer.l()
        if (composer.w()) composer.M(imgFactory) else composer.h()
        Updater.b(composer, statusPolicy, ComposeUiNode.Companion.g)
        Updater.b(composer, statusLocals, ComposeUiNode.Companion.f)
        if (composer.w() || composer.I() != statusHash) {
            setCompositeKeyHash(composer, statusHash, ComposeUiNode.Companion.i)
        }
        Updater.b(composer, statusMod2, ComposeUiNode.Companion.d)

        composer.r(-23425059)
        // The date and the waiting icon below have separate flags, so both can be emitted together
        // inside this one status box.
        if (dto.questionItem.showAnswerDate) {
            FontText(
                dto.questionItem.questionDateText,
                FontStyle.CAPTION_SMALL,
                0,
                0,
                null,
                0,
                PaddingKt.k(Modifier, 0f, 0f, DefaultSpacing, 0f, 11),
                Colors.TextBasicTertiary,
                0,
                null,
                composer,
                14155824,
                828,
            )
        }
        composer.o()

        composer.r(-23413178)
        // The icon is tinted with Colors.VectorAccentInfo through ColorFilter.Companion.b.
        if (dto.questionItem.showWaitingForAnswer) {
            DrawableWrapper(
                null,
                null,
                2131231346,
                null,
                ColorFilter.Companion.b(Colors.VectorAccentInfo.getValue_0d7_KjU()),
                0f,
                null,
                `ComposableSingletons$QuestionListItemKt`.a,
                composer,
                3072,
                48,
                1911,
            )
        }
        composer.o()
        composer.i()

        // --- Question text ---
        composer.r(-1633490746)
        // The question text depends only on imageRef and contextRef, so changes to the author or
        // status references do not rebuild QuestionTextConstraints.
        val questionTextChanged = composer.q(imageRef) or composer.q(contextRef)
        var questionTextConstraints = composer.I()
        if (questionTextChanged || questionTextConstraints === empty) {
            questionTextConstraints = QuestionTextConstraints(imageRef, contextRef)
            composer.C(questionTextConstraints)
        }
        composer.o()
        val questionTextMod = PaddingKt.k(
            scope.i(Modifier, questionRef, questionTextConstraints as (ConstrainScope) -> Unit),
            0f, 0f, 0f, itemSpacing, 7,
        )
        // QuestionText receives onEvent directly, so any event it raises bypasses this class.
        QuestionText(dto, onEvent, questionTextMod, composer, 0)

        // --- Question photo ---
        composer.r(-1746271574)
        val photoUrl = dto.questionItem.questionPhotoUrl
        // photoUrl is checked along with the two references because PhotoConstraints captures it.
        // A row whose URL changes therefore gets new constraints instead of those built for the
        // old URL.
        val photoChanged = composer.q(imageRef) or composer.q(questionRef) or composer.q(photoUrl)
        var photoConstraints = composer.I()
        if (photoChanged || photoConstraints === empty) {
            photoConstraints = PhotoConstraints(imageRef, questionRef, photoUrl)
            composer.C(photoConstraints)
        }
        composer.o()
        val photoMod = scope.i(Modifier, photoRef, photoConstraints as (ConstrainScope) -> Unit)
        composer.r(-1633490746)
        // The click action is rebuilt only when onEvent or dto changes, so PhotoCard keeps
        // receiving the same QuestionImageClickAction instance across passes while both stay the
        // same.
        val photoActionChanged = composer.q(onEvent) or composer.K(dto)
        var photoAction = composer.I()
        if (photoActionChanged || photoAction === empty) {
            photoAction = QuestionImageClickAction(dto, onEvent)
            composer.C(photoAction)
        }
        composer.o()
        PhotoCard(384, composer, photoMod, photoUrl, "Question", photoAction as () -> Unit)

        // --- Context menu icon ---
        composer.r(-1633490746)
        // dto is checked here because ContextMenuConstraints reads showQuestionContextMenu from
        // the dto it captured.
        val contextMenuChanged = composer.q(imageRef) or composer.K(dto)
        var contextMenuConstraints = composer.I()
        if (contextMenuChanged || contextMenuConstraints === empty) {
            contextMenuConstraints = ContextMenuConstraints(imageRef, dto)
            composer.C(contextMenuConstraints)
        }
        composer.o()
        // The icon is always composed. Whether it is shown is set through the visibility in
        // ContextMenuConstraints, not by skipping this call.
        InfoIconWithTooltip(
            scope.i(Modifier, contextRef, contextMenuConstraints as (ConstrainScope) -> Unit),
            "Question context menu icon",
            tooltipVisibility,
            composer,
            48,
        )

        // --- Answer layout ---
        AnswerLayout(scope, answerRef, dto, answerVisibility, photoRef, onEvent, composer, 8)

        // --- Actions ---
        composer.r(-1633490746)
        // The action row is positioned from answerRef and authorRef, so it follows wherever
        // AnswerLayout places the answer block.
        val actionsChanged = composer.q(answerRef) or composer.q(authorRef)
        var actionsConstraints = composer.I()
        if (actionsChanged || actionsConstraints === empty) {
            actionsConstraints = ActionsConstraints(answerRef, authorRef)
            composer.C(actionsConstraints)
        }
        composer.o()
        QuestionActions(
            dto,
            onEvent,
            scope.i(Modifier, actionsRef, actionsConstraints as (ConstrainScope) -> Unit),
            composer,
            0,
        )

        // --- Bottom divider ---
        val bottomAnchor = ConstraintLayoutBaseScope.d(scope, arrayOf<LayoutReference>(answerRef, actionsRef))
        // bottomAnchor is built from answerRef and actionsRef on every pass, even when there is no
        // related question, but it is used only inside this branch.
        composer.r(-660911652)
        if (dto.questionItem.hasRelatedQuestion) {
            composer.r(5004770)
            val anchorChanged = composer.q(bottomAnchor)
            var dividerConstraints = composer.I()
            // BottomAnchorConstraints holds the anchor, so a new anchor rebuilds it.
            if (anchorChanged || dividerConstraints === empty) {
                dividerConstraints = BottomAnchorConstraints(bottomAnchor)
                composer.C(dividerConstraints)
            }
            composer.o()
            val dividerMod = PaddingKt.k(
                scope.i(Modifier, dividerRef, dividerConstraints as (ConstrainScope) -> Unit),
                0f, 24f, 0f, itemSpacing, 5,
            )
            // The divider is an empty box: the height argument 1f goes to SizeKt.g, and the fill
            // is BackgroundElevationInverted with 0.4f passed to Color.b.
            BoxKt.a(
                BackgroundKt.b(
                    SizeKt.g(dividerMod, 1f),
                    Color.b(Colors.BackgroundElevationInverted.getValue_0d7_KjU(), 0.4f),
                    RectangleShapeKt.a,
                ),
                composer,
                0,
            )
        }
        composer.o()

        composer.o()
        // If scope.b differs from the value read at the start, content is handed to composer.j.
        // Otherwise the body ends here.
        if (scope.b != startVersion) {
            composer.j(content)
        }
    }
}

/** Stores the composite key hash and applies it to the node being emitted. */
private fun setCompositeKeyHash(composer: Composer, hash: Int, block: Function2<ComposeUiNode, Int, Unit>) {
    // The hash is passed to composer.C before composer.apply runs block with it. The call sites
    // compare composer.I() with a fresh hash to decide whether this runs again.
    composer.C(hash)
    composer.apply(hash, block)
}
