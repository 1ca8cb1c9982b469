/*
 * Captures every argument of the ProfileSettingsContent composable, together with its change and
 * default bitmasks, so Compose can call that composable again when its scope restarts. The
 * constructor copies each argument into a final field. invoke receives the Composer and an
 * Integer, then forwards the stored fields to ProfileSettingsLayoutKt.ProfileSettingsContent in
 * that function's parameter order. The fields never change after construction, so every restart
 * replays the same values with fresh change flags.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition restart lambda that re-invokes ProfileSettingsContent with the captured arguments
public final class ProfileSettingsContent implements Function2 {
   public final Modifier $modifier;
   public final String $title;
   public final String $subtitle;
   public final ImageData $imageData;
   public final String $label;
   public final String $secondaryLabel;
   public final String $primaryText;
   public final String $primaryDescription;
   public final String $description;
   public final String $footerText;
   public final String $value;
   public final Function0 $onEditClick;
   public final Function0 $onToggle;
   public final Function0 $onBackClick;
   public final String $footerSubtext;
   public final Function1 $onItemSelected;
   public final Function0 $onFooterClick;
   public final Function0 $onActionClick;
   public final Function0 $onLogout;
   public final boolean $showSection;
   public final boolean $isSwitchChecked;
   public final Function0 $onDismiss;
   public final boolean $showBadge;
   /**
    * The three $$changed masks pack per-parameter change-state bits for the 23 parameters. One int
    * cannot hold all of them, so they are spread over three ints that are passed through in the
    * same order.
    */
   public final int $$changed;
   public final int $$changed1;
   public final int $$changed2;
   /**
    * Bitmask of parameters the original caller omitted, so the callee substitutes its defaults. It
    * is forwarded unchanged, because a restart must pick the same defaults as the first call.
    */
   public final int $$default;

   /**
    * The parameter order here follows the composable's own signature, not the field declaration
    * order above. invoke depends on this matching order, so reordering either side would mix up
    * same-typed String or Function0 arguments.
    */
   public ProfileSettingsContent(Modifier modifier, boolean showSection, ImageData imageData, Function0 onBackClick, Function0 onEditClick, String title, String subtitle, Function1 onItemSelected, Function0 onDismiss, String label, String secondaryLabel, String value, String description, Function0 onActionClick, boolean isSwitchChecked, String primaryText, String primaryDescription, Function0 onToggle, String footerText, String footerSubtext, Function0 onFooterClick, boolean showBadge, Function0 onLogout, int changed, int changed1, int changed2, int defaultFlags) {
      this.$modifier = modifier;
      this.$showSection = showSection;
      this.$imageData = imageData;
      this.$onBackClick = onBackClick;
      this.$onEditClick = onEditClick;
      this.$title = title;
      this.$subtitle = subtitle;
      this.$onItemSelected = onItemSelected;
      this.$onDismiss = onDismiss;
      this.$label = label;
      this.$secondaryLabel = secondaryLabel;
      this.$value = value;
      this.$description = description;
      this.$onActionClick = onActionClick;
      this.$isSwitchChecked = isSwitchChecked;
      this.$primaryText = primaryText;
      this.$primaryDescription = primaryDescription;
      this.$onToggle = onToggle;
      this.$footerText = footerText;
      this.$footerSubtext = footerSubtext;
      this.$onFooterClick = onFooterClick;
      this.$showBadge = showBadge;
      this.$onLogout = onLogout;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$changed2 = changed2;
      this.$$default = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      ((Integer) changedFlags).getClass();
      // Only the first mask is ORed with 1, which sets the low bit Compose uses to force this
      // restarted call to recompose. For example, a stored $$changed of 6 goes in as 7 before
      // updateChangedFlags adjusts it. The other two masks pass through updateChangedFlags without
      // that bit.
      ProfileSettingsLayoutKt.ProfileSettingsContent(this.$modifier, this.$showSection, this.$imageData, this.$onBackClick, this.$onEditClick, this.$title, this.$subtitle, this.$onItemSelected, this.$onDismiss, this.$label, this.$secondaryLabel, this.$value, this.$description, this.$onActionClick, this.$isSwitchChecked, this.$primaryText, this.$primaryDescription, this.$onToggle, this.$footerText, this.$footerSubtext, this.$onFooterClick, this.$showBadge, this.$onLogout, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), this.$$default);
      // Function2 must return an Object, so the Unit singleton stands in for the composable's
      // empty result.
      return Unit.INSTANCE;
   }
}
