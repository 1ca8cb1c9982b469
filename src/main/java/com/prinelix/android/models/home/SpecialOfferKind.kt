/*
 * Lists the special offer kinds, and SPECIAL_OFFER is the fallback when no kind is given.
 */
package com.prinelix.android.models.home

enum class SpecialOfferKind {
    SPECIAL_OFFER,
    SUPER_BUNDLE,
    GRADUATION_BUNDLE
}
