/*
 * Exposes a main screen's views as typed public fields. These cover buttons, logos and a cover
 * image, three RecyclerView sliders, a web view, slogan and contact texts, and a nested binding
 * for the top slider frame. The constructor only copies selected arguments into final fields and
 * does no lookup or checking, so whatever views the caller passes, null included, land in the
 * fields unchanged. getRoot returns the FrameLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.prinelix.android.screens.common.widjets.ResizableWebView;
import com.prinelix.android.screens.common.widjets.ShadowLayout;
import com.prinelix.android.screens.common.widjets.UULAButton;
import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a screen with five buttons, three RecyclerView sliders, a ResizableWebView and
 * contact texts. The constructor takes 40 arguments and keeps 25 of them besides the root; the other 14 are dropped.
 */
public final class MainScreenBinding implements ViewBinding {

  private final View rootView;
    /**
     * The five buttons share a type, so argument position alone links each field to a view.
     */
    public final UULAButton primaryButton;
    public final UULAButton secondaryButton;
    public final UULAButton tertiaryButton;
    public final UULAButton quaternaryButton;
    public final UULAButton quinaryButton;
    public final ConstraintLayout container;
    /**
     * The only FrameLayout kept besides the root. The NestedScrollView argument is not stored, so
     * this binding offers no scroll view field.
     */
    public final FrameLayout frame;
    public final ImageView imgCover;
    public final ImageView ivLogo;
    public final ImageView ivBrandLogo;
    public final LinearLayout linearLayoutBenefit;
    public final LinearLayout slider3Container;
    /**
     * Three RecyclerView arguments arrive in a row and map in order to rvSliderLogos,
     * rvSliderTexts and rvThirdSlider. Swapping two of them at the call site still compiles.
     */
    public final RecyclerView rvSliderLogos;
    public final RecyclerView rvSliderTexts;
    public final RecyclerView rvThirdSlider;
    public final ResizableWebView wvContent;
    /**
     * The slogan and contact texts pair up with fields by argument order. tvHours1 and
     * tvEmailTitle sit among these arguments but are not stored, so no field reaches them.
     */
    public final UULATextView tvAppSlogan;
    public final UULATextView tvAddressTitle;
    public final UULATextView tvAppSlogan2;
    public final UULATextView tvPhoneTitle;
    public final UULATextView tvAddress1;
    public final UULATextView tvPhone1;
    public final UULATextView tvEmail1;
    /**
     * Filled from the tvFooter argument, so it refers to whatever view the caller passes in that
     * position.
     */
    public final UULATextView txtTermsAndCond;

    public MainScreenBinding(
            FrameLayout root,
            UULAButton primaryButton,
            UULAButton secondaryButton,
            UULAButton tertiaryButton,
            UULAButton quaternaryButton,
            UULAButton quinaryButton,
            ConstraintLayout container,
            ConstraintLayout cl2,
            FrameLayout frame,
            ImageView imgCover,
            ImageView ivLogo,
            ImageView ivBrandLogo,
            LinearLayout linearLayoutBenefit,
            LinearLayout llSelectRole,
            LinearLayout slider3Container,
            LinearLayout bottomSlidersContainer,
            LinearLayout containerFooter,
            LinearLayout linearLayoutBottom,
            NestedScrollView scrollView,
            RecyclerView rvSliderLogos,
            RecyclerView rvSliderTexts,
            RecyclerView rvThirdSlider,
            ResizableWebView wvContent,
            ShadowLayout shadowLayoutCEO,
            ShadowLayout shadowLayoutCLI,
            Space spaceH1,
            Space space1,
            Space spaceV,
            Space spaceVContact,
            UULATextView tvAppSlogan,
            UULATextView tvAddressTitle,
            UULATextView tvHours1,
            UULATextView tvAppSlogan2,
            UULATextView tvPhoneTitle,
            UULATextView tvEmailTitle,
            UULATextView tvAddress1,
            UULATextView tvPhone1,
            UULATextView tvEmail1,
            UULATextView tvFooter,
            FrameContentBinding topSliderContainer
    ) {
    this.rootView = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.quinaryButton = quinaryButton;
        this.container = container;
        this.frame = frame;
        this.imgCover = imgCover;
        this.ivLogo = ivLogo;
        this.ivBrandLogo = ivBrandLogo;
        this.linearLayoutBenefit = linearLayoutBenefit;
        this.slider3Container = slider3Container;
        this.rvSliderLogos = rvSliderLogos;
        this.rvSliderTexts = rvSliderTexts;
        this.rvThirdSlider = rvThirdSlider;
        this.wvContent = wvContent;
        this.tvAppSlogan = tvAppSlogan;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAppSlogan2 = tvAppSlogan2;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvAddress1 = tvAddress1;
        this.tvPhone1 = tvPhone1;
        this.tvEmail1 = tvEmail1;
        this.txtTermsAndCond = tvFooter;
        // Takes topSliderContainer, a FrameContentBinding whose content field is untyped. The
        // field is declared below the constructor, which Java allows because a final field only
        // needs one assignment in each constructor.
        this.headerBinding = topSliderContainer;
    }

    public final FrameContentBinding headerBinding;

  @Override
  public View getRoot() {
    return rootView;
  }
}
