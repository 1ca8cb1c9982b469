/*
 * Makes six named renders, and none of them sets showBackground, so the composable is drawn
 * without the tool's background. Each name gives the form factor, the orientation for tablets, and
 * the locale, so the renders can be told apart in the preview pane. The en renders keep the
 * default locale and the ar renders set Arabic.
 */
package com.prinelix.android.arch.presentation.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Container annotation combining common resolutions in both English and Arabic, without a background.
 */

@Preview(
    name = "phone_en",
    device = "spec:width=411dp,height=891dp,dpi=420,isRound=false,chinSize=0dp,orientation=portrait",
)
/**
 * Uses the same 411 by 891 dp portrait screen as phone_en, so the two renders differ only in
 * locale.
 */
@Preview(
    name = "phone_ar",
    device = "spec:width=411dp,height=891dp,dpi=420,isRound=false,chinSize=0dp,orientation=portrait",
    locale = "ar",
)
@Preview(
    name = "foldable_ar",
    locale = "ar",
    device = "spec:width=411dp,height=914dp,dpi=420,isRound=false,chinSize=0dp,orientation=portrait",
)
@Preview(
    name = "smallest_tablets_ar",
    device = "spec:width=600dp,height=960dp,dpi=420,isRound=false,chinSize=0dp,orientation=landscape",
    locale = "ar",
)
@Preview(
    name = "smallest_tablets_landscape_en",
    device = "spec:width=960dp,height=600dp,dpi=420,isRound=false,chinSize=0dp,orientation=landscape",
)
@Preview(
    name = "smallest_tablets_portrait_en",
    device = "spec:width=720dp,height=960dp,dpi=420,isRound=false,chinSize=0dp,orientation=portrait",
)
@Retention(AnnotationRetention.RUNTIME)
annotation class MultiLanguagePreviewsNoBackground
