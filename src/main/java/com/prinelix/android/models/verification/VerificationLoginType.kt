/*
 * Lists the login types: PHONE, plus UNKNOWN__, which the GraphQL mapper assigns to every other
 * value.
 */
package com.prinelix.android.models.verification

enum class VerificationLoginType { PHONE, UNKNOWN__ }
