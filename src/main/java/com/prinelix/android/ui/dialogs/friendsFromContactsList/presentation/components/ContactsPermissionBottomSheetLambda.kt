/*
 * Builds the body of the contacts permission sheet as a reusable column lambda: a centered caption
 * above a screenshot whose size depends on the device form, with a fade overlay on its lower edge.
 * The caller's modifier can be extended with a weight in the enclosing ColumnScope through
 * ContactsThenIfLambda. The isTablet, isSmallTablet and isLandscape checks decide both that weight
 * and the screenshot sizing.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.dp_12
import com.prinelix.android.ui.common.widjets.compose.dp_17
import com.prinelix.android.ui.common.widjets.compose.horizontalGradientBackground
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isSmallTablet
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.thenIf

internal class ContactsPermissionBottomSheetLambda {

    /**
     * The thenIf condition below is true on phones and on landscape small tablets, and false on
     * other tablets. The this passed to ContactsThenIfLambda is the outer ColumnScope receiver,
     * because the Column's modifier argument is evaluated outside its content lambda.
     */
    companion object {
        // Content of the contacts permission UULABottomSheet
        val instance: @Composable ColumnScope.(Modifier) -> Unit = { modifier ->

            val isLandscapeSmallTablet = isLandscape() && isSmallTablet()

            Column(
                modifier = modifier.thenIf(!(isTablet() && !isLandscapeSmallTablet), ContactsThenIfLambda(this).block),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                FontText(
                    text = stringResource(R.string.authorize_contact_list_permission_title),
                    fontStyle = FontStyle.CAPTION_MEDIUM,
                    textAlign = TextAlign.Center,
                )

                // Children of a Box are stacked in order, so the gradient box declared after the
                // image is drawn over it, and both are aligned to the bottom center.
                Box {
                    Image(
                        painter = painterResource(R.drawable.contacts_page_zoom),
                        contentDescription = "contacts settings screenshot",
                        modifier = (
                                if (isLandscapeSmallTablet) {
                                    // Landscape small tablets fill the available height, other
                                    // tablets use a fixed 372 dp height, and phones take the full
                                    // width less dp_17 on each side; every case then gets dp_12 of
                                    // top padding.
                                    Modifier.fillMaxHeight()
                                }
                                else
                                    if (isTablet()) Modifier.height(372.dp)
                                    else Modifier.fillMaxWidth().padding(

                                        horizontal = dp_17
                                    )
                                )
                            .padding(

                                top = dp_12
                            )
                            .align(Alignment.BottomCenter)
                        ,
                    )

                    // Fades the bottom of the screenshot into the sheet background
                    Box(
                        modifier = Modifier
                            .height(88.dp)
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .horizontalGradientBackground(listOf(Color.Transparent, ColorPrimitives.Grey030.value))
                    )
                }
            }
        }
    }
}
