/*
 * Describes an accordion icon: a drawable resource, a tint, an optional test tag and an optional
 * accessibility description. Only the resource must be given.
 */
package com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto

import androidx.compose.ui.graphics.Color
import com.prinelix.android.ui.common.widjets.compose.Colors

internal data class AccordionIcon(

    /**
     * Image resource for the icon.
     */
    val iconRes: Int,

    /**
     * Tint color for the icon.
     */
    val tint: Color = Colors.UtilityOpacityLighten06.value,

    /**
     * Test tag for automation tests.
     */
    val testTag: String? = null,

    /**
     * The content description is used to describe the elements of the user screen for the user with accessibility settings.
     */
    val contentDescription: String? = null,
)
