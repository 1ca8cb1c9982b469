/*
 * Turns a one-argument card callback plus a captured PsgShopCardItem into a no-argument action
 * that returns Unit.INSTANCE after each call.
 */
package com.prinelix.android.ui.screens.shop.presentation.components;

import com.prinelix.android.ui.common.widjets.compose.PsgShopCardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PsgShopCardClickAction implements Function0 {
  public final int variant;

  public final Function1 onClick;

  public final PsgShopCardItem item;

  /**
   * The item and callback are kept by reference, so the callback receives the item object itself,
   * with whatever state it has when the action runs.
   */
  public PsgShopCardClickAction(final Function1 onClick, final PsgShopCardItem item, final int variant) {
    this.variant = variant;
    this.onClick = onClick;
    this.item = item;
  }
  
  @Override
  public final Object invoke() {
    // Both variants pass the card item to the click callback.
    switch (variant) {
      case 0:
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
      default:
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
  }
}
