/*
 * Draws the subscription purchase screen in Compose and turns its clicks into view-model events.
 * SubscriptionBillingScreen resolves the view model and passes its state and onUIEvent down.
 * SubscriptionBillingContainer collects each state flow into Compose state, starting from a
 * placeholder, and wraps the three user actions in remembered callbacks. SubscriptionBillingLayout
 * and the composables below it hold no state and draw only from the values passed in. The plan
 * card and buttons appear only once a subscription item has arrived, and the subscribe button
 * stays disabled until product details are loaded.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.android.billingclient.api.ProductDetails
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.models.course.Course
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DrawableWrapper
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.paddingWithWindowInsets
import com.prinelix.android.ui.common.widjets.compose.spacingBase
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingXLarge
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionBillingUIEvent
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionGoogleItem
import com.prinelix.android.R

@Composable
fun SubscriptionBillingScreen(viewModel: () -> SubscriptionBillingViewModel) {
    // The view model is resolved once here so it can key the remembered callback, while the state
    // lambda calls the provider again each time it is read.
    val vm = viewModel()
    SubscriptionBillingContainer(
        viewState = { viewModel().viewState },
        onUIEvent = remember(vm) {
            // Remembering the bound reference keyed on vm keeps one callback instance across
            // recompositions instead of creating a new function object each time.
            vm::onUIEvent
        }
    )
}

@Composable
fun SubscriptionBillingContainer(
    viewState: () -> SubscriptionBillingViewState,
    onUIEvent: (SubscriptionBillingUIEvent) -> Unit
) {
    val state = viewState()
    // Each flow shows a placeholder until it emits: null for the subscription, course and product
    // details, false for the subscribe button, and the billing title for its label. The first
    // frame therefore shows the header and features without a plan card or buttons.
    val subscription = state.subscriptionGoogleItem.collectAsState(initial = null)
    val course = state.course.collectAsState(initial = null)
    val productDetails = state.productDetails.collectAsState(initial = null)
    val showSubscribeButton = state.showSubscribeButton.collectAsState(initial = false)
    val subscribeTextRes = state.subscribeTextRes.collectAsState(initial = R.string.subscription_billing_title)

    // Launching the billing flow needs an Activity, so it is taken from the composition's context
    // and carried inside the SubscribeClicked event.
    val activity = LocalContext.current.findActivity()

    // Keyed on both onUIEvent and activity, so a new activity, for example after a configuration
    // change, yields a callback carrying the current one rather than an old one.
    val onSubscribeClicked = remember(onUIEvent, activity) {
        {
            onUIEvent(SubscriptionBillingUIEvent.SubscribeClicked(activity))
        }
    }
    val onExploreCoursesClicked = remember(onUIEvent) {
        {
            onUIEvent(SubscriptionBillingUIEvent.ExploreCoursesClicked)
        }
    }
    val onBackPressed = remember(onUIEvent) {
        {
            onUIEvent(SubscriptionBillingUIEvent.BackPressed)
        }
    }
    SubscriptionBillingLayout(
        course = course.value,
        item = subscription.value,
        details = productDetails.value,
        showSubscribeButton = showSubscribeButton.value,
        subscribeTextRes = subscribeTextRes.value,
        onSubscribeClicked = onSubscribeClicked,
        onExploreCoursesClicked = onExploreCoursesClicked,
        onBackPressed = onBackPressed
    )
}

@Composable
fun SubscriptionBillingLayout(
    course: Course?,
    item: SubscriptionGoogleItem?,
    details: ProductDetails?,
    showSubscribeButton: Boolean,
    subscribeTextRes: Int,
    onSubscribeClicked: () -> Unit,
    onExploreCoursesClicked: () -> Unit,
    onBackPressed: () -> Unit
) {
    val scrollState = rememberScrollState()
    // Only the inner column scrolls, so the toolbar stays fixed at the top while the rest of the
    // content moves beneath it.
    Column(
        Modifier
            .fillMaxSize(),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton(
                onClick = onBackPressed
            )
        )

        // The padding and window-insets padding come before verticalScroll, so they apply to the scroll
        // container itself and do not scroll away with the content.
        Column(
            Modifier
                .padding(
                    horizontal = spacingBase
                )
                .fillMaxSize()
                .paddingWithWindowInsets()
                .verticalScroll(scrollState),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            CourseHeader(course)
            SubscriptionFeatures()
            // Without a subscription item, neither the plan card nor any button is drawn,
            // including explore courses, so the only action left on screen is back.
            if (item != null) {
                SubscriptionPlanCard(item)
                SubscribeButtons(
                    details,
                    showSubscribeButton,
                    subscribeTextRes,
                    onSubscribeClicked,
                    onExploreCoursesClicked
                )
            }
        }
    }
}

/**
 * The explore-courses button is always drawn here. The subscribe button can be hidden by
 * showSubscribeButton, and when shown it stays disabled while details is null. That is the only
 * guard the UI puts in front of SubscribeClicked.
 */
@Composable
fun SubscribeButtons(
    details: ProductDetails?,
    showSubscribeButton: Boolean,
    subscribeTextRes: Int,
    onSubscribeClicked: () -> Unit,
    onExploreCoursesClicked: () -> Unit
) {
    if (showSubscribeButton) {
        // subscribeTextRes must be a valid string resource id. It is the billing title until the
        // flow supplies another one.
        SolidButton(
            onClick = onSubscribeClicked,
            text = stringResource(id = subscribeTextRes),
            enabled = details != null,
            modifier = Modifier
                .padding(
                    top = spacingXLarge
                )
                .width(190.dp)
        )
    }

    UULAButtonGhost(
        onClick = onExploreCoursesClicked,
        text = stringResource(id = R.string.subscription_explore_courses),
        modifier = Modifier
            .padding(
                top = spacingLarge, bottom = spacingXLarge
            )
    )
}

@Composable
fun SubscriptionFeatures() {
    // The first padding is the outer margin. The rounded background is drawn next, and the second
    // padding insets the text inside it, so swapping these steps would change where the background
    // sits.
    Column(
        Modifier
            .padding(
                top = spacingMedium
            )
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X6)
            .padding(
                spacingBase
            ),
        Arrangement.Top,
        Alignment.Start
    ) {
        FontText(
            text = stringResource(R.string.subscription_features_title),
            fontStyle = FontStyle.CAPTION_MEDIUM, color = Colors.TextBasicAction
        )

        // The four feature lines are fixed string resources, and each one is drawn as a separate
        // row.
        SubscriptionFeatureItem(resId = R.string.subscription_feature_1)
        SubscriptionFeatureItem(resId = R.string.subscription_feature_2)
        SubscriptionFeatureItem(resId = R.string.subscription_feature_3)
        SubscriptionFeatureItem(resId = R.string.subscription_feature_4)
    }
}

@Composable
fun SubscriptionFeatureItem(modifier: Modifier = Modifier, @StringRes resId: Int) {
    // Each row pairs the done icon, tinted with the main vector colour, with its text, separated
    // by spacingSmall.
    DrawableWrapper(
        modifier = modifier
            .padding(
                top = spacingSmall
            ),
        startIcon = R.drawable.ic_done,
        startFilter = BlendModeColorFilter(Colors.VectorBasicMain.value, BlendMode.SrcIn),
        spacing = spacingSmall.value,
        content = {
            FontText(
                text = stringResource(id = resId),
                fontStyle = FontStyle.BODY_REGULAR
            )
        }
    )
}

@Composable
fun CourseHeader(
    course: Course?
) {

    // A missing course or grade gives an empty string, so the line and its padding are still laid
    // out while the course loads.
    val course01 = course?.grade?.name ?: ""
    val modifier = Modifier
        .padding(
            top = spacingLarge
        )
        .fillMaxWidth()
    FontText(
        text = course01,
        fontStyle = FontStyle.CAPTION_MEDIUM,
        maxLines = 1,
        textAlign = TextAlign.Center,
        modifier = modifier
    )

    val course02 = course?.name ?: ""
    FontText(
        text = course02,
        fontStyle = FontStyle.SUBHEADING_REGULAR,
        maxLines = 1,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(
                top = spacingSmall
            )
            .fillMaxWidth()
    )

    // This title comes from resources, so it shows even while course is null.
    FontText(
        text = stringResource(R.string.subscription_header_title),
        fontStyle = FontStyle.HEADING_REGULAR,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(
                top = spacingXLarge
            )
            .fillMaxWidth()
    )
}

@Composable
fun SubscriptionPlanCard(item: SubscriptionGoogleItem) {
    // The background is drawn before the border, and both use RADIUS_X6, so the outline follows
    // the filled rounded shape. The final padding insets the content inside both.
    Row(
        Modifier
            .padding(
                top = spacingBase
            )
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X6)
            .border(
                width = 1.dp,
                color = Colors.BorderBasicActive.value,
                shape = Radius.RADIUS_X6.roundedCornerShape()
            )
            .padding(
                spacingBase
            ),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // weight(1f) gives the name and expiry column whatever width the price leaves. Together
        // with maxLines = 1, a long name is cut off rather than pushing the price off the card.
        Column(
            Modifier
                .weight(1f, fill = true),
            horizontalAlignment = Alignment.Start
        ) {
            FontText(
                text = item.subscriptionName,
                fontStyle = FontStyle.HEADING_SMALL,
                maxLines = 1
            )
            FontText(
                text = item.expiresOn,
                fontStyle = FontStyle.CAPTION_MEDIUM,
                maxLines = 1,
                modifier = Modifier.padding(
                    top = spacingSmall
                )
            )
        }
        FontText(
            text = item.price,
            fontStyle = FontStyle.HEADING_REGULAR,
            maxLines = 1,
            modifier = Modifier.padding(
                start = spacingBase
            ),
            color = Colors.TextAccentInfo
        )
    }
}
