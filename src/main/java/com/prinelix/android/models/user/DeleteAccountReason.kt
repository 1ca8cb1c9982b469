/*
 * Fixed set of account deletion reasons, with OTHER as the catch-all.
 */
package com.prinelix.android.models.user

enum class DeleteAccountReason {
  UNSATISFIED_WITH_THE_QUALITY_OF_MATERIAL,
  PROBLEMS_WITH_THE_APPS_FUNCTIONALITY,
  ISSUES_WITH_SUBSCRIPTION_PAYMENTS_OR_BILLING,
  OTHER
}
