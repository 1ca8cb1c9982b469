/*
 * Sizes of the practice modal's buttons, from the small phone layout up to the large tablet one.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto

enum class PracticeButtonSize { S, M, L, XL }
