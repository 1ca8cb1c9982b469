/*
 * Draws one course card of a home-screen grid: the invoke operator picks a course by index from
 * the list given at construction and builds a 146 dp tile from it. Flags derived from the user's
 * role and the course subscription decide which overlays appear: a shop icon, a subscription label
 * badge, and a grade prefix on the title for teachers. Tapping anywhere on the tile hands the
 * course to the click callback.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.isSubscriptionActive
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.user.User
import com.prinelix.android.models.user.UserRole
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingX4
import com.prinelix.android.ui.common.widjets.compose.SpacingX5
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.adaptiveGradientBackground
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape

/**
 * Holds the course list, click callback and current user shared by every card; a null user is
 * treated as a non-teacher.
 */
internal class CoursesGridItem(
    private val courses: List<Course>,
    private val onCourseClick: (Course) -> Unit,
    private val user: User?
) {

    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // The index must lie within the list; an out-of-range index throws rather than drawing an
        // empty card.
        val course = courses[index]
        // Missing URLs become empty strings, so both image loaders always get an ImageUrl.
        val image = course.backgroundImage ?: ""
        val isTeacher = user?.role == UserRole.TEACHER
        // The shop icon is for non-teachers whose course subscription is not active.
        val isShowShop = !isTeacher && !course.userSubscription.isSubscriptionActive()
        val productImage = course.productImage ?: ""
        val icon = R.drawable.ic_shop_green
        // The remaining-time badge needs all of these: an active subscription, a non-teacher, a
        // non-empty remaining time and an expiring subscription. A null subscription makes the
        // == comparison fail, so no badge is shown.
        val isSubscriptionEnded = course.userSubscription.isSubscriptionActive() && !isTeacher &&
                !course.userSubscription?.timeRemaining.isNullOrEmpty() &&
                course.userSubscription?.expires == true
        val endedSubscriptionText = course.userSubscription?.timeRemaining ?: ""
        val periodBadgeBackground = Modifier
            .size(146.dp)
            .roundedBackground(Colors.BackgroundElevation4.value, Radius.RADIUS_X3)
        // The click handler and test tag sit on the outer tile, so taps on any layer reach
        // onCourseClick.
        val periodBadgeModifier = periodBadgeBackground
            .clickableWithoutRipple {
                onCourseClick(course)
            }
            .testTag("course_card")

        // Children are stacked in order, each drawn over the previous one: background image,
        // centred icon, darkening gradient, then shop icon, label badge and title on top.
        Box(contentAlignment = Alignment.TopCenter, modifier = periodBadgeModifier) {
            loadImageComposeWithErrorPlaceholder(
                data = ImageData.ImageUrl(image),
                modifier = Modifier
                    .fillMaxSize()
                    .clip(Radius.RADIUS_X3)
                    .testTag("item_course_image_background")
            )
            loadImageCompose(
                data = ImageData.ImageUrl(productImage),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 28.dp)
                    .size(76.dp)
                    .testTag("item_course_image_icon")
            )
            // This full-size overlay fades from a dark tint to transparent and is turned 90
            // degrees, so the text drawn after it stays readable over the images.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .adaptiveGradientBackground(
                        listOf(
                            Colors.UtilityOpacityDarken012.value,
                            Color.Transparent
                        ),
                        Radius.RADIUS_X3.roundedCornerShape()
                    )
                    .rotate(90f)
            )
            if (!isTeacher && isShowShop) {
                loadImageCompose(
                    data = ImageData.ImageDrawableResource(icon),
                    modifier = Modifier
                        .padding(SpacingX5)
                        .size(24.dp)
                        .testTag("item_course_shop_icon")
                )
            }
            // The badge keeps the label to one line inside a pill with its own inner padding.
            if (isSubscriptionEnded) {
                UULATextView(
                    text = endedSubscriptionText,
                    fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(SpacingX5)
                        .roundedBackground(
                            Colors.UtilityOpacityDarken02.value,
                            Radius.RADIUS_X16
                        )
                        .padding(horizontal = SpacingX4, vertical = 4.dp)
                )
            }

            // For a teacher, a grade named 7 and a course named Algebra give the title "7
            // Algebra"; without a grade the prefix is empty and only the course name shows. Other
            // users always see the bare course name.
            val gradeName = course.grade?.name?.plus(" ") ?: ""
            UULATextView(
                text = (if (isTeacher) gradeName + (course.name) else (course.name)) ?: "",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(SpacingX5)
                    .fillMaxWidth(1f)
                    .testTag("course_name"),
                fontStyle = FontStyle.SUBHEADING_SMALL,
            )


        }
    }
}
