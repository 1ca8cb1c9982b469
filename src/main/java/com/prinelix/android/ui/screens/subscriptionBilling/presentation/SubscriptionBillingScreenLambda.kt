package com.prinelix.android.ui.screens.subscriptionBilling.presentation

import androidx.compose.runtime.Composable
import com.prinelix.android.models.Grade
import com.prinelix.android.models.course.Course
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionGoogleItem

// Sample content that renders the billing layout with placeholder data.
internal val subscriptionBillingScreenPreview: @Composable () -> Unit = {
    val grade = Grade(name = "Example Grade")
    val course = Course(name = "Example course", grade = grade)
    val item = SubscriptionGoogleItem("Subscription Name", "100.00 KW", "20.12.2024 exp", "")
    SubscriptionBillingLayout(
        course,
        item,
        null,
        true,
        2132017470,
        {},
        {},
        {},
    )
}
