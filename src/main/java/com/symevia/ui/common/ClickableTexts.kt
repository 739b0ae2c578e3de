/*
 * Builds styled text whose link spans carry string annotations, then renders it with ClickableText
 * so a tap can be mapped back to a callback. Each click handler looks up annotations with a given
 * tag whose range covers the tapped character offset. It calls its callback only when one is
 * found, so taps on plain body text do nothing. The three legal texts are file-level
 * AnnotatedStrings built once from the shared string tuples. LegalText selects one of them and
 * maps its two tags to LegalDocument values, while the other composables build a single-tag string
 * on each call.
 */
package com.symevia.ui.common

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import app.ui.common.AppColors
import app.ui.common.continueTermsText
import app.ui.common.termsConsentText
import app.ui.common.tourTeaserText

@Composable
fun LegalText(
    onClick: (LegalDocument) -> Unit,
    type: DescriptionStyle,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default
) {
    // Full is the Short text with the first tuple part placed before it and the fifth part after
    // it, so both carry the same two link tags. Reactivation uses its own tuple but the same tags.
    val annotatedString = when (type) {
        DescriptionStyle.Full -> fullLegalText
        DescriptionStyle.Short -> shortLegalText
        DescriptionStyle.Reactivation -> reactivationLegalText
    }
    // Keyed on the chosen text and onClick, so the lambda is rebuilt only when either changes. The
    // two lookups are independent. For example, a tap at offset 3 inside a TOU span covering 0 to
    // 12 yields one TOU annotation and calls onClick once, while a tap outside both spans calls
    // nothing.
    val onClickHandler: (offset: Int) -> Unit = remember(annotatedString, onClick) {
        { offset: Int ->
            annotatedString.run {
                getStringAnnotations("TOU", offset, offset).firstOrNull()?.let {
                    onClick(LegalDocument.TOU)
                }
                getStringAnnotations("PrivacyPolicy", offset, offset).firstOrNull()?.let {
                    onClick(LegalDocument.PrivacyPolicy)
                }
            }
        }
    }

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = onClickHandler
    )
}

@Composable
fun ShortDisclaimerText(
    disclaimer: String,
    onClick: () -> Unit
) {
    val disclaimerBodyStyle =
        SpanStyle(color = AppColors.palette32)
    val disclaimerLinkStyle =
        SpanStyle(color = AppColors.palette32, textDecoration = TextDecoration.Underline)

    val annotatedString = buildAnnotatedString {
        pushStyle(disclaimerBodyStyle)
        append(disclaimer)
        // The separating space is appended before the annotation is pushed, so it stays outside
        // the tappable range.
        append(" ")
        pop()
        pushStyle(disclaimerLinkStyle)
        pushStringAnnotation(tag = "disclaimer", annotation = "disclaimer")
        append("See more details.")
        pop()
    }


    ClickableText(
        text = annotatedString,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = "disclaimer",
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                onClick()
            }
        }
    )
}

@Composable
fun DalleNixBannerText(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val annotatedString = buildAnnotatedString {
        pushStyle(bodyStyle)
        append(tourTeaserText.first)
        pop()
        pushStyle(linkStyle)
        // Only the middle part of tourTeaserText is tagged, so taps on the first and third parts
        // fall through without a callback.
        pushStringAnnotation(tag = "Schedule", annotation = "Schedule")
        append(tourTeaserText.second)
        pop()
        pushStyle(bodyStyle)
        append(tourTeaserText.third)
        pop()
    }

    ClickableText(
        text = annotatedString,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = "Schedule",
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                onClick()
            }
        },
        modifier = modifier
    )
}

/**
 * Defines its own local styles with the same colors, which shadow the file-level bodyStyle and
 * linkStyle.
 */
@Composable
fun WebsiteText(strings: Pair<String, String>, onClick: () -> Unit) {
    val bodyStyle = SpanStyle(color = AppColors.palette32)
    val linkStyle = SpanStyle(color = AppColors.palette3)

    val annotatedText = buildAnnotatedString {
        pushStyle(bodyStyle)
        append(strings.first)
        pop()
        pushStyle(linkStyle)
        pushStringAnnotation(tag = "website", annotation = "website")
        append(strings.second)
        pop()
    }

    ClickableText(
        text = annotatedText,
        onClick = { offset ->
            annotatedText.getStringAnnotations(tag = "website", start = offset, end = offset)
                .firstOrNull()?.let {
                    onClick()
                }
        }
    )
}

/**
 * Shared by the legal texts and DalleNixBannerText. They are built once when the file is first
 * loaded.
 */
private val bodyStyle = SpanStyle(color = AppColors.palette32)

private val linkStyle = SpanStyle(color = AppColors.palette3)

private val shortLegalText = buildAnnotatedString {
    pushStyle(linkStyle)
    pushStringAnnotation("TOU", "TOU")
    append(termsConsentText.second)
    pop()
    pushStyle(bodyStyle)
    append(termsConsentText.third)
    pop()
    pushStyle(linkStyle)
    pushStringAnnotation("PrivacyPolicy", "PrivacyPolicy")
    append(termsConsentText.fourth)
    pop()
}

/**
 * Must stay below shortLegalText, because top-level properties initialize in declaration order and
 * appending it before it is built would fail.
 */
private val fullLegalText = buildAnnotatedString {
    pushStyle(bodyStyle)
    append(termsConsentText.first)
    pop()
    append(shortLegalText)
    pushStyle(bodyStyle)
    append(termsConsentText.fifth)
    pop()
}

private val reactivationLegalText = buildAnnotatedString {
    pushStyle(bodyStyle)
    append(continueTermsText.first)
    pop()
    pushStyle(linkStyle)
    pushStringAnnotation("TOU", "TOU")
    append(continueTermsText.second)
    pop()
    pushStyle(bodyStyle)
    append(continueTermsText.third)
    pop()
    pushStyle(linkStyle)
    pushStringAnnotation("PrivacyPolicy", "PrivacyPolicy")
    append(continueTermsText.fourth)
    pop()
}
