/*
 * Enumerates four fullscreen layouts of the practice modal, phone or tablet in a small or large
 * form, and derives from each one the button size, whether it counts as large and whether it uses
 * the slide animation.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto

enum class PracticeModalType {
    FULLSCREEN_MOBILE_SMALL,
    FULLSCREEN_MOBILE_LARGE,
    FULLSCREEN_TABLET_SMALL,
    FULLSCREEN_TABLET_LARGE,
    ;

    /**
     * Both small layouts share size M, and only the large tablet gets XL. None of these when
     * blocks has an else, so adding a constant will not compile until every property maps it.
     */
    val buttonSize: PracticeButtonSize
        get() =
            when (this) {
                FULLSCREEN_MOBILE_SMALL -> PracticeButtonSize.M
                FULLSCREEN_TABLET_SMALL -> PracticeButtonSize.M
                FULLSCREEN_MOBILE_LARGE -> PracticeButtonSize.L
                FULLSCREEN_TABLET_LARGE -> PracticeButtonSize.XL
            }

    val isLarge: Boolean
        get() =
            when (this) {
                FULLSCREEN_MOBILE_SMALL -> false
                FULLSCREEN_TABLET_SMALL -> false
                FULLSCREEN_MOBILE_LARGE -> true
                FULLSCREEN_TABLET_LARGE -> true
            }

    val isLargeAndFullscreen: Boolean
        get() = when (this) {
            FULLSCREEN_MOBILE_SMALL -> false
            FULLSCREEN_TABLET_SMALL -> false
            FULLSCREEN_MOBILE_LARGE -> true
            FULLSCREEN_TABLET_LARGE -> true
        }

    val isSlideAnimation: Boolean
        get() =
            when (this) {
                FULLSCREEN_MOBILE_SMALL -> true
                FULLSCREEN_TABLET_SMALL -> true
                FULLSCREEN_MOBILE_LARGE -> false
                FULLSCREEN_TABLET_LARGE -> false
            }

    companion object
}
