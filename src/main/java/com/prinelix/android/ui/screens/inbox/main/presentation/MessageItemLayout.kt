/*
 * Draws one inbox message inside the caller's ConstraintLayout, so it places children against that
 * parent's bounds and sets no size of its own. A square preview sits at the top start. The course
 * name and the time share the first row of the text column beside it, with the material name below
 * them and the comment held at the preview's bottom edge. Each text shows at most one line.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxItem

/**
 * Content of a single inbox message inside a ConstraintLayout: a square preview with an
 * optional material overlay, course name, time, material name, comment text and status icon.
 */
@Composable
fun ConstraintLayoutScope.MessageItemLayout(item: InboxItem) {
    // Six references are always created, though statusIconRef is attached only when the item has a
    // status icon.
    val (imageRef, courseNameRef, timeRef, materialNameRef, commentTextRef, statusIconRef) = createRefs()

    // The preview is anchored to the parent's top and start, and aspectRatio(1f) after constrainAs
    // keeps it square.
    Box(
        modifier = Modifier
            .padding(SpacingMedium)
            .constrainAs(imageRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
            .aspectRatio(1f),
        contentAlignment = Alignment.b,
    ) {

        val modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(10.dp))
        loadImageCompose(item.backgroundImageData, modifier)

        // The icon is drawn after the background, so it lies on top of it, inset by SpacingLarge
        // on every side.
        val padded = Modifier.padding(SpacingLarge).fillMaxSize()
        loadImageCompose(item.iconImageData, padded)

        // The darkening overlay and the material type icon appear only when
        // hasOnlyAutomatedQuestion is false. The overlay reuses the 10dp corner shape, so its tint
        // matches the clipped background.
        if (item.hasOnlyAutomatedQuestion.not()) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Colors.UtilityOpacityDarken04.value, RoundedCornerShape(10.dp))
            )
            Icon(
                painterResource(item.materialTypeIconRes),
                "Material Icon",
                Modifier.size(24.dp).align(Alignment.f),
                Colors.VectorBasicMain.value,
            )
        }
    }

    val textStyleSecondary = FontStyle.CAPTION_EXTRA_SMALL
    val colorSecondary = Colors.TextBasicSecondary
    // fillToConstraints gives the course name exactly the space from the preview's end to the
    // time's start, so the time's own width decides where the name is cut.
    val courseNameModifier = Modifier.constrainAs(courseNameRef) {
        top.linkTo(parent.top)
        start.linkTo(imageRef.end)
        end.linkTo(timeRef.start)
        width = Dimension.fillToConstraints
    }
    FontText(item.courseName, textStyleSecondary, maxLines = 1, modifier = courseNameModifier, color = colorSecondary)

    // The time shares the course name's top and is pinned to the parent end.
    val timeModifier = Modifier.constrainAs(timeRef) {
        top.linkTo(courseNameRef.top)
        end.linkTo(parent.end)
    }
    FontText(item.time, textStyleSecondary, maxLines = 1, modifier = timeModifier, color = colorSecondary)

    val textStyleMain = FontStyle.CAPTION_MEDIUM
    val colorMain = Colors.TextBasicMain
    // The material name runs to the parent end, since nothing else shares its row.
    val materialNameModifier = Modifier.constrainAs(materialNameRef) {
        top.linkTo(courseNameRef.bottom)
        start.linkTo(imageRef.end)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
    FontText(item.materialName, textStyleMain, maxLines = 1, modifier = materialNameModifier, color = colorMain)

    val textStyleBody = FontStyle.BODY_REGULAR
    // The comment is tied to the preview's bottom rather than to the material name, so it stays
    // level with the preview's lower edge.
    val commentTextModifier = Modifier.constrainAs(commentTextRef) {
        bottom.linkTo(imageRef.bottom)
        start.linkTo(courseNameRef.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
    FontText(item.commentText, textStyleBody, maxLines = 1, modifier = commentTextModifier, color = colorMain)

    val statusIcon = item.messageStatusImageRes
    if (statusIcon != null) {
        // Padding comes after size, so the box stays 24dp and the drawn icon loses SpacingSmall at
        // its end.
        val padded = Modifier
            .size(24.dp)
            .padding(end = SpacingSmall)
        val statusModifier = padded.constrainAs(statusIconRef) {
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
        Icon(
            painterResource(statusIcon),
            "Status Icon",
            statusModifier,
            Color.m,
        )
    }
}
