/*
 * Zero-argument callback that forwards one CollegeOpportunityItem to a one-argument click handler,
 * letting a caller that passes no arguments still deliver the item it was built with.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation;

import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.CollegeOpportunityItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpportunityClickAction implements Function0 {
  public OpportunityClickAction(Function1 onClick, CollegeOpportunityItem item) {
    this.onClick = onClick;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    onClick.invoke(item);
    return Unit.INSTANCE;
  }

  public final Function1 onClick;
  public final CollegeOpportunityItem item;
}
