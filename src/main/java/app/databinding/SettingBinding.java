/*
 * Base type for a binding that holds thirty views: twelve LinearLayouts, two CustomizedToolbars
 * and sixteen TextViews. The protected constructor stores each of them once into a final field,
 * and nothing else in the class reads or writes them. A subclass must pass all thirty positionally
 * after the three base arguments. Because so many of the views share a type, the compiler catches
 * few ordering mistakes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

/**
 * Base type for the settings screen's binding: eight rows, a toolbar and nine labels. No variables are
 * bound.
 */
public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final LinearLayout rowEight;

  /**
   * toolbar and titleBar are both CustomizedToolbar, so swapping them in the constructor call
   * compiles without error.
   */
  @NonNull
  public final CustomizedToolbar toolbar;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

    /**
     * The twelve fields from here on form a second group. In the constructor they arrive after
     * labelNine, in their declared order.
     */
    @NonNull
    public final android.widget.LinearLayout llDeferred;

    @NonNull
    public final android.widget.LinearLayout llLanguageSetting;

    @NonNull
    public final android.widget.LinearLayout llMessageSetting;

    @NonNull
    public final android.widget.LinearLayout llPaymentCode;

    /**
     * This second toolbar arrives between the four ll layouts and the seven tv TextViews. Shifting
     * any one of those TextView arguments still compiles.
     */
    @NonNull
    public final com.briretia.core.view.CustomizedToolbar titleBar;

    @NonNull
    public final android.widget.TextView tvDeferredPaymentAgreement;

    @NonNull
    public final android.widget.TextView tvDeleteAccount;

    @NonNull
    public final android.widget.TextView tvLogOut;

    @NonNull
    public final android.widget.TextView tvPaymentCode;

    @NonNull
    public final android.widget.TextView tvPrivacyPolicy;

    @NonNull
    public final android.widget.TextView tvTermsAndConditions;

    @NonNull
    public final android.widget.TextView tvVersion;

  /**
   * Eight LinearLayouts and nine TextViews in sequence mean a shifted argument still compiles. The
   * subclass must pass them in exactly this order; each field is set once.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, LinearLayout rowEight,
      CustomizedToolbar toolbar, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine,
            android.widget.LinearLayout llDeferred,
            android.widget.LinearLayout llLanguageSetting,
            android.widget.LinearLayout llMessageSetting,
            android.widget.LinearLayout llPaymentCode,
            com.briretia.core.view.CustomizedToolbar titleBar,
            android.widget.TextView tvDeferredPaymentAgreement,
            android.widget.TextView tvDeleteAccount,
            android.widget.TextView tvLogOut,
            android.widget.TextView tvPaymentCode,
            android.widget.TextView tvPrivacyPolicy,
            android.widget.TextView tvTermsAndConditions,
            android.widget.TextView tvVersion) {
    // The second group is assigned first, in reverse of its declared order. Each final field is
    // set exactly once, so the order of these assignments does not change the result.
    super(_bindingComponent, _root, _localFieldCount);
        this.tvVersion = tvVersion;
        this.tvTermsAndConditions = tvTermsAndConditions;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvPaymentCode = tvPaymentCode;
        this.tvLogOut = tvLogOut;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvDeferredPaymentAgreement = tvDeferredPaymentAgreement;
        this.titleBar = titleBar;
        this.llPaymentCode = llPaymentCode;
        this.llMessageSetting = llMessageSetting;
        this.llLanguageSetting = llLanguageSetting;
        this.llDeferred = llDeferred;
    // The first group is assigned in declared order: eight rows, the toolbar, then labels one to
    // nine.
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.toolbar = toolbar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
  }
}
