/*
 * Replays a shop grid composable with arguments captured from its first call: Compose invokes it
 * as a two-argument function with a Composer and an int, and it forwards every stored field plus
 * recomputed changed masks to ShopGridMobile when variant is 0 or ShopGridTablet otherwise. All
 * fields are final, so each replay uses exactly the captured values.
 */
package com.prinelix.android.ui.screens.shop.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.shop.domain.dto.ShopCategoryFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class ShopGridComposeAction implements Function2 {
  public final int variant;

  public final String title;

  public final ImmutableList cards;

  public final ShopCategoryFilter categoryFilter;

  public final boolean flag;

  public final String secondaryTitle;

  public final ImmutableList gradeFilters;

  public final ImmutableList selectedGradeFilters;

  public final Function0 onClick;

  public final Function1 onCardClick;

  public final Function1 onGradeClick;

  public final Function1 onFilterClick;

  /**
   * Changed masks captured from the original call; invoke runs both through updateChangedFlags
   * before forwarding them.
   */
  public final int changed;

  public final int changed1;

  /**
   * Stores every argument by plain assignment with no copying or checks, so nulls and list
   * contents reach the grid composables exactly as given.
   */
  public ShopGridComposeAction(final String title, final ImmutableList cards, final ShopCategoryFilter categoryFilter, final boolean flag, final String secondaryTitle, final ImmutableList gradeFilters, final ImmutableList selectedGradeFilters, final Function0 onClick, final Function1 onCardClick, final Function1 onGradeClick, final Function1 onFilterClick, final int changed, final int changed1, final int variant) {
    this.variant = variant;
    this.title = title;
    this.cards = cards;
    this.categoryFilter = categoryFilter;
    this.flag = flag;
    this.secondaryTitle = secondaryTitle;
    this.gradeFilters = gradeFilters;
    this.selectedGradeFilters = selectedGradeFilters;
    this.onClick = onClick;
    this.onCardClick = onCardClick;
    this.onGradeClick = onGradeClick;
    this.onFilterClick = onFilterClick;
    this.changed = changed;
    this.changed1 = changed1;
  }
  
  @Override
  public final Object invoke(final Object o, final Object o2) {
    // The first argument must be a Composer and the second an Integer, otherwise the casts throw
    // ClassCastException; the Integer is unboxed and its value discarded.
    final Composer composer = (Composer)o;
    ((Integer)o2).intValue();
    // Bit 0 is ORed into the first mask only, so a captured changed of 6 becomes 7 before
    // updateChangedFlags, while changed1 goes through as captured.
    final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
    final int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
    // The variant selects which grid layout is recomposed.
    switch (variant) {
      case 0:
        ShopGridLayoutKtKt.ShopGridMobile(this.title, this.cards, this.categoryFilter, this.flag, this.secondaryTitle, this.gradeFilters, this.selectedGradeFilters, this.onClick, this.onCardClick, this.onGradeClick, this.onFilterClick, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
      default:
        ShopGridLayoutKtKt.ShopGridTablet(this.title, this.cards, this.categoryFilter, this.flag, this.secondaryTitle, this.gradeFilters, this.selectedGradeFilters, this.onClick, this.onCardClick, this.onGradeClick, this.onFilterClick, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
  }
}
