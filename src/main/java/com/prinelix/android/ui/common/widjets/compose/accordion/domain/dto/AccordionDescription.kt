/*
 * Holds the text and the optional test tag for an accordion's description.
 */
package com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto

internal data class AccordionDescription(

    /**
     * Text of the description.
     */
    val text: String,

    /**
     * Test tag for automation tests.
     */
    val testTag: String?

)
