/*
 * Renders a centered consent caption in which the terms of use and privacy policy phrases are
 * colored and tappable. The sentence comes from a string resource with both phrases substituted
 * in. Each phrase's range is found by text search and tagged. A tap offset is then mapped back to
 * a tag, and onUIEvent gets TermsClicked or PrivacyClicked for it.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.isTvBuild
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ClickableFontText
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.dto.EnterVerificationUIEvent

@Composable
fun TermsAndPrivacy(
    modifier: Modifier,
    onUIEvent: (EnterVerificationUIEvent) -> Unit,
) {
    val textColor = Colors.TextBasicAction

    val annotatedString = buildAnnotatedString {
        val textTerm = stringResource(R.string.terms_of_use)
        val textPrivacy = stringResource(R.string.privacy_policy)
        // TV builds use a shorter sentence. Both variants take the two phrases as format
        // arguments, and a phrase is linked only if it appears verbatim in the result.
        val textFull =
            stringResource(if(isTvBuild()) R.string.accept_terms_and_privacy_short else R.string.accept_terms_and_policy, textTerm, textPrivacy)
        val startIndexTerm = textFull.indexOf(textTerm)
        val endIndexTerm = startIndexTerm + textTerm.length
        val startIndexPrivacy = textFull.indexOf(textPrivacy)
        val endIndexPrivacy = startIndexPrivacy + textPrivacy.length

        append(textFull)
        // A missing phrase stays plain text, because a start of -1 would not be a valid range. On
        // TV builds links are underlined; elsewhere only the color marks them.
        if (startIndexTerm >= 0) {
            addStringAnnotation(
                tag = TERMS_OF_USE_TAG,
                annotation = textTerm,
                start = startIndexTerm,
                end = endIndexTerm,
            )
            addStyle(
                style = SpanStyle(
                    color = textColor.value,
                    textDecoration = if(isTvBuild()) TextDecoration.Underline else null,
                ),
                start = startIndexTerm,
                end = endIndexTerm,
            )
        }
        if (startIndexPrivacy >= 0) {
            addStringAnnotation(
                tag = PRIVACY_POLICY_TAG,
                annotation = textPrivacy,
                start = startIndexPrivacy,
                end = endIndexPrivacy,
            )
            addStyle(
                style = SpanStyle(
                    color = textColor.value,
                    textDecoration = if(isTvBuild()) TextDecoration.Underline else null,
                ),
                start = startIndexPrivacy,
                end = endIndexPrivacy,
            )
        }
    }
    ClickableFontText(
        modifier = modifier.testTag("terms_of_use"),
        text = annotatedString,
        fontStyle = FontStyle.CAPTION_SMALL,
        align = TextAlign.Center,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                start = offset,
                end = offset,
            ).firstOrNull()?.also { span ->
                onUIEvent(
                    if (span.tag == TERMS_OF_USE_TAG) EnterVerificationUIEvent.TermsClicked
                    else EnterVerificationUIEvent.PrivacyClicked
                )
            }
        },
    )
}

private const val TERMS_OF_USE_TAG = "TERMS_OF_USE_TAG"
private const val PRIVACY_POLICY_TAG = "PRIVACY_POLICY_TAG"
