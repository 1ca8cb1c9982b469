/*
 * Describes an accordion title: its text, font style, optional test tag and line limit. By default
 * it uses the regular subheading style and shows one line.
 */
package com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto

import com.prinelix.android.ui.common.utils.typography.FontStyle

internal data class AccordionTitle(

    /**
     * Text of the title.
     */
    val text: String,

    /**
     * Font style of the title.
     */
    val fontStyle: FontStyle = FontStyle.SUBHEADING_REGULAR,

    /**
     * Test tag for automation tests.
     */
    val testTag: String? = null,

    /**
     * The maximum number of text lines.
     */
    val maxLines: Int = 1
)
