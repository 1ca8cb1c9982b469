/*
 * Gathers the navigation endpoints for the dream-university flow in one router object, so screens
 * and the graph refer to routes by name instead of by raw NavEndpoint values.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigation

import com.prinelix.android.ui.common.utils.ComposeRouter
import com.prinelix.android.ui.common.utils.NavEndpoint

internal object NavEndpointsDreamUniversity : ComposeRouter() {
    val main = NavEndpoint.DREAM_UNIVERSITY_MAIN
    val smartCalculator = NavEndpoint.DREAM_UNIVERSITY_SMART_CALCULATOR

    val universityDetails = NavEndpoint.DREAM_UNIVERSITY_UNIVERSITY_DETAILS
    val collegeDetails = NavEndpoint.DREAM_UNIVERSITY_COLLEGE_DETAILS
    val collegeCalculator = NavEndpoint.DREAM_UNIVERSITY_COLLEGE_CALCULATOR
    val collegeCalculatorResult = NavEndpoint.DREAM_UNIVERSITY_COLLEGE_CALCULATOR_RESULT
    val opportunities = NavEndpoint.DREAM_UNIVERSITY_OPPORTUNITIES

    /**
     * Purchase is the only endpoint here that is not in the DREAM_UNIVERSITY group.
     */
    val purchase = NavEndpoint.PURCHASE
}
