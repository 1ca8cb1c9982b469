/*
 * Collects the three NavEndpoint values the questions nav host builds its routes from, as
 * companion fields that callers reach through a with block.
 */
package com.prinelix.android.ui.screens.contentQuestions.navigation

import com.prinelix.android.ui.common.utils.ComposeRouter
import com.prinelix.android.ui.common.utils.NavEndpoint

internal class NavEndpointsQuestions : ComposeRouter() {
    companion object {
        val emptyComposeEndpoint = NavEndpoint.EMPTY_COMPOSE
        val questionsEndpoint = NavEndpoint.QUESTIONS
        val discussionsEndpoint = NavEndpoint.DISCUSSIONS
    }
}
