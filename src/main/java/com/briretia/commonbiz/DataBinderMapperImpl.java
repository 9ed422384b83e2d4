/*
 * Maps this module's data-binding layouts to the binding classes that wrap their inflated views,
 * for the androidx data binding library. A static SparseIntArray turns each R.layout resource id
 * into a private number from 1 to 177. getDataBinder looks that number up, checks the root view's
 * tag against the single string expected for that layout, and hands off to one of four switch
 * methods chosen by which block of fifty the number falls in. getLayoutId goes the other way, from
 * a root tag back to a resource id, and convertBrIdToString turns binding variable ids into names.
 * Both lookup tables are filled once in static initializers and only read afterwards, and
 * collectDependencies names three more mappers beside this one.
 */
package com.briretia.commonbiz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.AuditingBinding;
import app.databinding.AutoFillKeyboardBinding;
import app.databinding.BankAccountTransferBindingImpl;
import app.databinding.BaseBankSelectorBindingImpl;
import app.databinding.PaymentCodeTipsBindingImpl;
import app.databinding.BillDetailBindingImpl;
import databinding.BillsCardBinding;
import app.databinding.BillsBindingImpl;
import app.databinding.BillsFragmentBaseBindingImpl;
import app.databinding.FragmentBillsIdBindingImpl;
import databinding.BillsV1Binding;
import app.databinding.BottomSheetPickerBindingImpl;
import app.databinding.EmptyPaymentMethodBindingImpl;
import app.databinding.AccountDeletedBindingImpl;
import app.databinding.BankCardBindingImpl;
import app.databinding.CardItemBinding;
import databinding.ChallengePasscodeBinding;
import databinding.ConfirmPaymentAmountBinding;
import app.databinding.ConfirmPaymentBindingImpl;
import app.databinding.ActivityConfirmPaymentBindingImpl;
import app.databinding.ConfirmPaymentBindingBaseImpl;
import databinding.ConfirmPaymentDiscountBinding;
import app.databinding.FindPwdBindingImpl;
import databinding.ContentScrollingBinding;
import app.databinding.CreatePaymentBindingImpl;
import app.databinding.ConfirmSkeletonNewBindingImpl;
import databinding.DealsListBinding;
import app.databinding.PaymentMethodDialogBindingImpl;
import databinding.DebugBinding;
import databinding.DialogCommonDoubleBtnBinding;
import app.databinding.EditAddressBindingImpl;
import app.databinding.EditProfileBindingImpl;
import app.databinding.EmailCheckLayoutBinding;
import app.databinding.EmailEditBindingImpl;
import app.databinding.EmailVerifyBindingImpl;
import databinding.EmptyBankAccountBinding;
import databinding.EmptyDebitCardBinding;
import databinding.EmptyInspirationBinding;
import app.databinding.SimpleActionBindingImpl;
import app.databinding.LottieEmptyBindingImpl;
import app.databinding.LoadingBindingImpl;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.DealsEmptyBindingImpl;
import app.databinding.EmptySkuBindingImpl;
import app.databinding.ErrorDialogBindingImpl;
import app.databinding.NoNetConnectionBindingImpl;
import app.databinding.ErrorViewBinding;
import databinding.FavoriteBinding;
import databinding.FlutterFinanceBinding;
import app.databinding.FlutterMeBindingImpl;
import app.databinding.FourItemLayoutBinding;
import app.databinding.AddressSelectorDialogBindingImpl;
import app.databinding.StyleWebViewContainerBindingImpl;
import app.databinding.ApplicationDisplayInfoBindingImpl;
import databinding.HomeNoMerchantBinding;
import app.databinding.HomePageBinding;
import app.databinding.MerchantHomePageV3BindingImpl;
import app.databinding.OcrIdTypeColumnBindingImpl;
import app.databinding.IdentityBindingImpl;
import app.databinding.InspirationContentBindingImpl;
import app.databinding.InspirationDetailBindingImpl;
import databinding.InspirationDetailsBindingImpl;
import databinding.InspirationEmptyBinding;
import app.databinding.InspirationFragmentBinding;
import app.databinding.InspirationLoadErrorBindingImpl;
import databinding.InspirationShimmerBinding;
import databinding.InspirationStateNormalBinding;
import databinding.InterestTipDialogBinding;
import databinding.ItemSessionExpiredBinding;
import databinding.KycLandingPageBindingImpl;
import app.databinding.KycPersonalInfoBinding;
import app.databinding.DopaPersonalInfoBinding;
import databinding.LayoutBasePaymentSuccessBinding;
import databinding.LayoutBillsIdEmptyBinding;
import databinding.LoadFailedBinding;
import app.databinding.LocaleCheckBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.FragmentLoginBindingImpl;
import databinding.LottiePreviewBinding;
import app.databinding.DialogMailingAddressConfirmBindingImpl;
import app.databinding.MainBottomNavBinding;
import databinding.MerchantHomePageV2Binding;
import databinding.MerchantInfoBindingImpl;
import databinding.MerchantInspirationBinding;
import app.databinding.InspirationAuthorHeaderBindingImpl;
import app.databinding.MerchantHomePageTopContentBindingImpl;
import databinding.MessageDetailBinding;
import app.databinding.MessagesBindingImpl;
import app.databinding.MyVoucherBindingImpl;
import databinding.NewHomeFragmentBinding;
import databinding.NewHomeSkeletonBinding;
import app.databinding.NewPaymentMethodBindingImpl;
import databinding.NewSkuListBinding;
import app.databinding.EmptyBankCardBindingImpl;
import app.databinding.OcrConfirmBindingImpl;
import app.databinding.OfflineOutletsBindingImpl;
import app.databinding.OpsCategoryBindingImpl;
import app.databinding.OrderDetailsBindingImpl;
import app.databinding.BaseOrderDetailsBindingImpl;
import app.databinding.PrepaymentSuccessNoteBindingImpl;
import app.databinding.OtpVerifyBinding;
import app.databinding.OutletsBinding;
import databinding.OverdueDetailBinding;
import app.databinding.OverduePaymentBinding;
import databinding.OverduePaymentResultBinding;
import app.databinding.PasscodeSettingsBinding;
import databinding.PayPasswordBinding;
import databinding.WebviewBottomBindingImpl;
import databinding.PaymentCodeBinding;
import app.databinding.ConfirmPaymentMerchantBindingImpl;
import app.databinding.DialogPaymentMethodChangeBindingImpl;
import app.databinding.PaymentMethodSelectorDialogBindingImpl;
import app.databinding.PaymentRequestMiddlePageBindingImpl;
import app.databinding.PrePaymentSuccessBinding;
import app.databinding.PaymentResultBindingImpl;
import databinding.PaymentSuccessBinding;
import app.databinding.BindEmailEmptyBindingImpl;
import app.databinding.KycTipBindingImpl;
import app.databinding.PersonalInfoEntryBindingImpl;
import databinding.PhCardPersonalInfoBinding;
import app.databinding.PlainLayoutBinding;
import app.databinding.PointsLayoutBinding;
import app.databinding.PreConfirmPaymentBindingImpl;
import app.databinding.InspirationDetailsShimmerBindingImpl;
import databinding.PromotionBinding;
import app.databinding.PromotionCodeBinding;
import app.databinding.QrCaptureBindingImpl;
import app.databinding.PaymentSuccessfulSimplePointsBindingImpl;
import app.databinding.ReceivedPointsLayoutBinding;
import app.databinding.RecyclerBindingImpl;
import databinding.RedirectingToSelectionBinding;
import app.databinding.InspirationBrowseDialogBindingImpl;
import app.databinding.RequestLocationPermissionBindingImpl;
import app.databinding.EnhancedKycBindingImpl;
import app.databinding.SearchItemSkeletonBindingImpl;
import databinding.SavePagesBinding;
import app.databinding.ScanBindingImpl;
import app.databinding.CongratulationsBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchLayoutBinding;
import app.databinding.SecondPersonalInfoBindingImpl;
import databinding.SetCardAsPrimaryBinding;
import databinding.SettingBindingImpl;
import app.databinding.ShareChannelBinding;
import app.databinding.PaymentCodePlaceholderBindingImpl;
import app.databinding.RecoInspirationSkeletonBindingImpl;
import app.databinding.InspirationSingleColumnSkeletonBindingImpl;
import app.databinding.DealsSkeletonBinding;
import app.databinding.SkuListSkeletonBindingImpl;
import app.databinding.MerchantHomepageV2SkeletonBindingImpl;
import app.databinding.InspirationSkeletonBindingImpl;
import app.databinding.CardSkeletonBindingImpl;
import app.databinding.SearchResultSkeletonBindingImpl;
import databinding.SkuListActivityBinding;
import app.databinding.SkuListBindingImpl;
import databinding.SplashBinding;
import app.databinding.ConvenienceStoreListBindingImpl;
import app.databinding.StyleWebBindingImpl;
import databinding.StyleWebviewGiftCardBinding;
import app.databinding.SubInspirationBindingImpl;
import app.databinding.VoucherDetailDialogBindingImpl;
import app.databinding.ProductSortMenusDialogBindingImpl;
import app.databinding.RewardsDialogBindingImpl;
import app.databinding.BillsActivityBindingImpl;
import app.databinding.DealsActivityBindingImpl;
import databinding.TrackOrderActivityBindingImpl;
import app.databinding.TrackOrderBindingImpl;
import app.databinding.VoucherCongratulationsDialogBindingImpl;
import databinding.VerifyBinding;
import app.databinding.VerifyIdentityBindingImpl;
import app.databinding.VisitHistoryBindingImpl;
import databinding.VnRepaymentBinding;
import app.databinding.DialogVoucherAvailableBindingImpl;
import app.databinding.VoucherBinding;
import app.databinding.VoucherHistoryBindingImpl;
import app.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance state: every method reads only the two static tables or builds new objects, so
 * any two instances answer every call the same way. The binding class built for a layout often has
 * a name unrelated to the layout's name, so the case for a layout has to be found through its
 * LAYOUT_ constant, not by searching for a class name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks,
   * and getDataBinder reads 0 as a layout this mapper doesn't own. Each number must be unique, and
   * its block (n - 1) / 50 must match the switch method that holds its case: 1 to 50 go to
   * bindLayouts1To50, 51 to 100 to bindLayouts51To100, and so on.
   */
  private static final int LAYOUT_ACCOUNTDELETED = 1;

  private static final int LAYOUT_ACTIVITYAPPLICATIONDISPLAYINFO = 2;

  private static final int LAYOUT_ACTIVITYAUDITING = 3;

  /**
   * Number 4 is for activity_base_payment_success; the similar-looking layout_base_payment_success
   * has its own number, 128, and a different binding class, so the two can't share a case.
   */
  private static final int LAYOUT_ACTIVITYBASEPAYMENTSUCCESS = 4;

  private static final int LAYOUT_ACTIVITYBILLS = 5;

  private static final int LAYOUT_ACTIVITYCHALLENGEIDENTITY = 6;

  private static final int LAYOUT_ACTIVITYCHALLENGEOTP = 7;

  private static final int LAYOUT_ACTIVITYCHALLENGEPASSCODE = 8;

  private static final int LAYOUT_ACTIVITYCHECKEMAIL = 9;

  /**
   * Numbers 10 and 11 belong to two separate confirm-payment layouts, and number 135 to a third;
   * each is bound by a different class whose name is close to the others, so edits here need the
   * constant, not the class name, as the guide.
   */
  private static final int LAYOUT_ACTIVITYCONFIRMPAYMENT = 10;

  private static final int LAYOUT_ACTIVITYCONFIRMPAYMENTNEW = 11;

  private static final int LAYOUT_ACTIVITYCONGRATULATIONS = 12;

  private static final int LAYOUT_ACTIVITYCREATEPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYDEALS = 14;

  private static final int LAYOUT_ACTIVITYDEBUG = 15;

  private static final int LAYOUT_ACTIVITYDEBUGQRSCAN = 16;

  private static final int LAYOUT_ACTIVITYDOPAPERSONALINFO = 17;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 18;

  private static final int LAYOUT_ACTIVITYEDITEMAIL = 19;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 20;

  private static final int LAYOUT_ACTIVITYENHANCEDKYC = 21;

  private static final int LAYOUT_ACTIVITYFAVORITE = 22;

  private static final int LAYOUT_ACTIVITYFINDPWD = 23;

  private static final int LAYOUT_ACTIVITYINSPIRATIONDETAILS = 24;

  private static final int LAYOUT_ACTIVITYINSPIRATIONDETAILSSHIMMER = 25;

  /**
   * Numbers 24 to 27 are four inspiration screens that bind to four distinct classes; the singular
   * and plural forms of the class names differ by one letter and by package, so a misplaced import
   * would build the wrong binding without any compile error if the constructors share a signature.
   */
  private static final int LAYOUT_ACTIVITYINSPIRATIONUSERPROFILE = 26;

  private static final int LAYOUT_ACTIVITYINSPIRATIONVIDEO = 27;

  private static final int LAYOUT_ACTIVITYKYCLANDINGPAGE = 28;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 29;

  private static final int LAYOUT_ACTIVITYLOGIN = 30;

  private static final int LAYOUT_ACTIVITYLOTTIEPREVIEW = 31;

  private static final int LAYOUT_ACTIVITYMAIN = 32;

  private static final int LAYOUT_ACTIVITYMERCHANTHOMEPAGEV2 = 33;

  private static final int LAYOUT_ACTIVITYMERCHANTHOMEPAGEV3 = 34;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 35;

  private static final int LAYOUT_ACTIVITYMESSAGES = 36;

  private static final int LAYOUT_ACTIVITYMYVOUCHER = 37;

  private static final int LAYOUT_ACTIVITYNDIDPERSONALINFO = 38;

  private static final int LAYOUT_ACTIVITYNDIDRESULT = 39;

  /**
   * The spelling in this constant's name follows the layout resource name as it stands; the put in
   * the static block and the tag literal in bindLayouts1To50 must use the very same spelling,
   * since R.layout fields are named after the layout files.
   */
  private static final int LAYOUT_ACTIVITYNEWQRCAPTRUE = 40;

  private static final int LAYOUT_ACTIVITYOFFLINEOUTLETS = 41;

  private static final int LAYOUT_ACTIVITYOPSCATEGORY = 42;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 43;

  private static final int LAYOUT_ACTIVITYOVERDUEDETAIL = 44;

  private static final int LAYOUT_ACTIVITYOVERDUEPAYMENT = 45;

  private static final int LAYOUT_ACTIVITYOVERDUEPAYMENTRESULT = 46;

  private static final int LAYOUT_ACTIVITYOVERDUEREPAYMENTDETAIL = 47;

  private static final int LAYOUT_ACTIVITYPAYPASSWORD = 48;

  private static final int LAYOUT_ACTIVITYPAYPASSWORDSETTING = 49;

  /**
   * 50 is the last number handled by bindLayouts1To50, since (50 - 1) / 50 = 0; any number added
   * to this block must also get a case there, or getDataBinder would fall through to that method's
   * trailing null.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTCODE = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to bindLayouts51To100
   * rather than the first method.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTREQUESTMIDDLEPAGE = 51;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 52;

  private static final int LAYOUT_ACTIVITYPERSONALINFOENTRY = 53;

  private static final int LAYOUT_ACTIVITYPHCARDPERSONALINFO = 54;

  private static final int LAYOUT_ACTIVITYPRECONFIRMPAYMENT = 55;

  private static final int LAYOUT_ACTIVITYPREPAYMENTSUCCESS = 56;

  private static final int LAYOUT_ACTIVITYSEARCH = 57;

  private static final int LAYOUT_ACTIVITYSECONDPERSONALINFO = 58;

  private static final int LAYOUT_ACTIVITYSETTING = 59;

  private static final int LAYOUT_ACTIVITYSKULIST = 60;

  private static final int LAYOUT_ACTIVITYSPLASH = 61;

  private static final int LAYOUT_ACTIVITYSTYLEWEBVIEWCONTAINER = 62;

  private static final int LAYOUT_ACTIVITYTRACKORDER = 63;

  private static final int LAYOUT_ACTIVITYVERIFYEMAIL = 64;

  private static final int LAYOUT_ACTIVITYVERIFYIDENTITY = 65;

  private static final int LAYOUT_ACTIVITYVISITHISTORY = 66;

  private static final int LAYOUT_ACTIVITYVNREPAYMENT = 67;

  private static final int LAYOUT_ACTIVITYVOUCHERHISTORY = 68;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 69;

  /**
   * From here the names stop starting with ACTIVITY; the numbering carries on unbroken, since only
   * the value decides which switch method gets the layout, not the kind of layout.
   */
  private static final int LAYOUT_BOTTOMSHEETPICKER = 70;

  private static final int LAYOUT_CONTENTSCROLLING = 71;

  private static final int LAYOUT_DIALOGCOMMONDOUBLEBTN = 72;

  private static final int LAYOUT_DIALOGMAILINGADDRESSCONFIRM = 73;

  private static final int LAYOUT_DIALOGMERCHANTINFO = 74;

  private static final int LAYOUT_DIALOGOUTLETS = 75;

  private static final int LAYOUT_DIALOGPAYMENTMETHODCHANGE = 76;

  private static final int LAYOUT_DIALOGREDIRECTINGTOSELECTION = 77;

  private static final int LAYOUT_DIALOGREQUESTLOCATIONPERMISSION = 78;

  private static final int LAYOUT_DIALOGREWARDSPAGE = 79;

  private static final int LAYOUT_DIALOGSAVEPAGES = 80;

  private static final int LAYOUT_DIALOGVOUCHERAVAILABLE = 81;

  private static final int LAYOUT_FRAGMENTADDRESSSELECTORDIALOG = 82;

  private static final int LAYOUT_FRAGMENTBANKACCOUNTTRANSFERPAGE = 83;

  private static final int LAYOUT_FRAGMENTBANKSELECTORDIALOG = 84;

  private static final int LAYOUT_FRAGMENTBILLS = 85;

  private static final int LAYOUT_FRAGMENTBILLSATOMECARD = 86;

  private static final int LAYOUT_FRAGMENTBILLSID = 87;

  private static final int LAYOUT_FRAGMENTBILLSPAYLATER = 88;

  private static final int LAYOUT_FRAGMENTBILLSV1 = 89;

  private static final int LAYOUT_FRAGMENTCONVENIENCESTORELISTDIALOG = 90;

  private static final int LAYOUT_FRAGMENTDEALSLIST = 91;

  private static final int LAYOUT_FRAGMENTFLUTTERFINANCE = 92;

  private static final int LAYOUT_FRAGMENTFLUTTERME = 93;

  private static final int LAYOUT_FRAGMENTHOMENOMERCHANT = 94;

  private static final int LAYOUT_FRAGMENTINSPIRAIONBROWSEDIALOG = 95;

  private static final int LAYOUT_FRAGMENTINSPIRATIONSHIMMER = 96;

  private static final int LAYOUT_FRAGMENTINSPIRATIONSTATENORMAL = 97;

  private static final int LAYOUT_FRAGMENTINSPIRATIONS = 98;

  private static final int LAYOUT_FRAGMENTINTERESTTIPDIALOG = 99;

  /**
   * 100 is the last number of the second block: (100 - 1) / 50 = 1, so its case must stay in
   * bindLayouts51To100.
   */
  private static final int LAYOUT_FRAGMENTKYCSEARCH = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, which routes it to bindLayouts101To150.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 101;

  private static final int LAYOUT_FRAGMENTMERCHANTINSPRIATION = 102;

  private static final int LAYOUT_FRAGMENTMERCHANTSKULIST = 103;

  private static final int LAYOUT_FRAGMENTNEWHOME = 104;

  private static final int LAYOUT_FRAGMENTNEWHOMESTATENORMAL = 105;

  private static final int LAYOUT_FRAGMENTNEWHOMESTATESKELETONSCREEN = 106;

  private static final int LAYOUT_FRAGMENTNEWSKULIST = 107;

  private static final int LAYOUT_FRAGMENTNEWSKULISTSKELETONSCREEN = 108;

  private static final int LAYOUT_FRAGMENTNEWSKULISTSTATENORMAL = 109;

  private static final int LAYOUT_FRAGMENTOCRCONFIRM = 110;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODDIALOG = 111;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODSELECTORDIALOG = 112;

  private static final int LAYOUT_FRAGMENTPOINTS = 113;

  private static final int LAYOUT_FRAGMENTPRODUCTSORTMENUSDIALOG = 114;

  private static final int LAYOUT_FRAGMENTPROMOTION = 115;

  private static final int LAYOUT_FRAGMENTSHAREDIALOG = 116;

  private static final int LAYOUT_FRAGMENTSTYLEWEBVIEWGIFTCARD = 117;

  private static final int LAYOUT_FRAGMENTSTYLEWEBVIEWVOCHERPARTER = 118;

  private static final int LAYOUT_FRAGMENTSUBINSPIRATION = 119;

  private static final int LAYOUT_FRAGMENTVERIFY = 120;

  private static final int LAYOUT_FRAGMENTVOUCHERCONGRATULATIONSDIALOG = 121;

  private static final int LAYOUT_FRAGMENTVOUCHERDETAILDIALOG = 122;

  /**
   * Numbers 123, 124 and 156 are three separate load-error layouts bound by three different
   * classes; choosing among them means matching the exact layout resource, since none of the class
   * names repeats a layout name.
   */
  private static final int LAYOUT_INSPIRATIONLAYOUTLOADERROR = 123;

  private static final int LAYOUT_ITEMLOADERROR = 124;

  private static final int LAYOUT_ITEMSESSIONEXPIRED = 125;

  private static final int LAYOUT_ITEMSKELETONCONTENT = 126;

  private static final int LAYOUT_LAYOUTBANKCARD = 127;

  private static final int LAYOUT_LAYOUTBASEPAYMENTSUCCESS = 128;

  private static final int LAYOUT_LAYOUTBILLSEMPTY = 129;

  private static final int LAYOUT_LAYOUTBILLSIDEMPTY = 130;

  private static final int LAYOUT_LAYOUTBINDEMAIL = 131;

  private static final int LAYOUT_LAYOUTBINDEMAILEMPTY = 132;

  private static final int LAYOUT_LAYOUTCONFIRMPAYMENTAMOUNT = 133;

  private static final int LAYOUT_LAYOUTCONFIRMPAYMENTDISCOUNT = 134;

  private static final int LAYOUT_LAYOUTCONFIRMPAYMENTEARNREWARDS = 135;

  private static final int LAYOUT_LAYOUTCONFIRMPAYMENTMERCHANT = 136;

  private static final int LAYOUT_LAYOUTCONFIRMSKELETON = 137;

  private static final int LAYOUT_LAYOUTCONFIRMSKELETONNEW = 138;

  private static final int LAYOUT_LAYOUTDEALSEMPTY = 139;

  private static final int LAYOUT_LAYOUTDEALSSKELETON = 140;

  private static final int LAYOUT_LAYOUTEMPTYBANKACCOUNT = 141;

  private static final int LAYOUT_LAYOUTEMPTYBANKCARD = 142;

  private static final int LAYOUT_LAYOUTEMPTYDEBITCARD = 143;

  private static final int LAYOUT_LAYOUTEMPTYINSPIRATION = 144;

  private static final int LAYOUT_LAYOUTEMPTYPAYMENTMETHOD = 145;

  private static final int LAYOUT_LAYOUTEMPTYSKU = 146;

  private static final int LAYOUT_LAYOUTERRORSKU = 147;

  private static final int LAYOUT_LAYOUTFAVORITEEMPTY = 148;

  private static final int LAYOUT_LAYOUTHISTORYEMPTY = 149;

  /**
   * 150 closes the third block: (150 - 1) / 50 = 2, so bindLayouts101To150 holds its case.
   */
  private static final int LAYOUT_LAYOUTINSPIRATIONAUTHORHEADER = 150;

  /**
   * 151 opens the fourth block: (151 - 1) / 50 = 3, routed to bindLayouts151To176.
   */
  private static final int LAYOUT_LAYOUTINSPIRATIONEMPTY = 151;

  private static final int LAYOUT_LAYOUTINSPIRATIONSINGLECOLUMNSKELETON = 152;

  private static final int LAYOUT_LAYOUTINSPIRATIONSKELETON = 153;

  private static final int LAYOUT_LAYOUTITEMPAYMENTMETHOD = 154;

  private static final int LAYOUT_LAYOUTKEYBOARDFRAME = 155;

  private static final int LAYOUT_LAYOUTLOADFAILED = 156;

  private static final int LAYOUT_LAYOUTMERCHANTHOMEPAGEBOTTOMVIEW = 157;

  private static final int LAYOUT_LAYOUTNEWPAYMENTMETHOD = 158;

  private static final int LAYOUT_LAYOUTNONETCONNECTION = 159;

  private static final int LAYOUT_LAYOUTOCRIDTYPECOLUMN = 160;

  private static final int LAYOUT_LAYOUTORDERINFO = 161;

  private static final int LAYOUT_LAYOUTPAYMENTCODEPLACEHOLDER = 162;

  private static final int LAYOUT_LAYOUTPAYMENTCODETIPS = 163;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESS = 164;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESSFULPOINTS = 165;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESSFULSIMPLEPOINTS = 166;

  private static final int LAYOUT_LAYOUTPREPAYMENTSUCCESSNOTE = 167;

  private static final int LAYOUT_LAYOUTRECOINSPIRATIONSKELETON = 168;

  private static final int LAYOUT_LAYOUTSETCARDASPRIMARY = 169;

  private static final int LAYOUT_LAYOUTSETTINGITEM = 170;

  private static final int LAYOUT_LAYOUTSKELETONLOADINGSEARCHITEM = 171;

  private static final int LAYOUT_LAYOUTSKELETONLOADINGSEARCHRESULT = 172;

  private static final int LAYOUT_LAYOUTSKELETONMERCHANTHOMEPAGEV2 = 173;

  private static final int LAYOUT_LAYOUTWEBVIEWBOTTOM = 174;

  private static final int LAYOUT_MERCHANTHOMEPAGETOPCONTENT = 175;

  /**
   * 176 is the last number in the range that bindLayouts151To176 is named for, but the block
   * itself runs on past it.
   */
  private static final int LAYOUT_POPPROMOTIONSELECTOR = 176;

  /**
   * 177 lies outside the range the fourth method's name suggests, yet (177 - 1) / 50 = 3 still
   * sends it to bindLayouts151To176, which has a case for it; the name doesn't bound what the
   * method handles. Numbers up to 200 reach the same method, so a layout numbered 178 needs its
   * case there, while one at 201 would need a fifth bucket in both getDataBinder overloads.
   */
  private static final int LAYOUT_FRAGMENTPROMOTIONDIALOG = 177;

  /**
   * Keyed by R.layout resource id, valued by the private numbers above. It is assigned only after
   * the static block has filled a local array, so the field is never seen holding a half-filled
   * table, and nothing writes to it afterwards.
   */
  private static final SparseIntArray layoutIds;

  static {
    // 176 is a starting capacity; SparseIntArray grows as puts go beyond it, so the number of puts
    // below does not have to equal this figure.
    SparseIntArray tmp_layoutIds = new SparseIntArray(176);
    // Each put pairs a resource id with its private number. SparseIntArray keeps its keys sorted
    // and finds them by binary search, so the order of these lines has no effect on lookups; a
    // resource id put twice would keep only the later number.
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_account_deleted, LAYOUT_ACCOUNTDELETED);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_application_display_info, LAYOUT_ACTIVITYAPPLICATIONDISPLAYINFO);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_auditing, LAYOUT_ACTIVITYAUDITING);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_base_payment_success, LAYOUT_ACTIVITYBASEPAYMENTSUCCESS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_bills, LAYOUT_ACTIVITYBILLS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_challenge_identity, LAYOUT_ACTIVITYCHALLENGEIDENTITY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_challenge_otp, LAYOUT_ACTIVITYCHALLENGEOTP);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_challenge_passcode, LAYOUT_ACTIVITYCHALLENGEPASSCODE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_check_email, LAYOUT_ACTIVITYCHECKEMAIL);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_confirm_payment, LAYOUT_ACTIVITYCONFIRMPAYMENT);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_confirm_payment_new, LAYOUT_ACTIVITYCONFIRMPAYMENTNEW);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_congratulations, LAYOUT_ACTIVITYCONGRATULATIONS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_create_payment, LAYOUT_ACTIVITYCREATEPAYMENT);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_deals, LAYOUT_ACTIVITYDEALS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_debug_qr_scan, LAYOUT_ACTIVITYDEBUGQRSCAN);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_dopa_personal_info, LAYOUT_ACTIVITYDOPAPERSONALINFO);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_edit_email, LAYOUT_ACTIVITYEDITEMAIL);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_enhanced_kyc, LAYOUT_ACTIVITYENHANCEDKYC);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_inspiration_details, LAYOUT_ACTIVITYINSPIRATIONDETAILS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_inspiration_details_shimmer, LAYOUT_ACTIVITYINSPIRATIONDETAILSSHIMMER);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_inspiration_user_profile, LAYOUT_ACTIVITYINSPIRATIONUSERPROFILE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_inspiration_video, LAYOUT_ACTIVITYINSPIRATIONVIDEO);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_kyc_landing_page, LAYOUT_ACTIVITYKYCLANDINGPAGE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_lottie_preview, LAYOUT_ACTIVITYLOTTIEPREVIEW);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_merchant_home_page_v2, LAYOUT_ACTIVITYMERCHANTHOMEPAGEV2);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_merchant_home_page_v3, LAYOUT_ACTIVITYMERCHANTHOMEPAGEV3);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_my_voucher, LAYOUT_ACTIVITYMYVOUCHER);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_ndid_personal_info, LAYOUT_ACTIVITYNDIDPERSONALINFO);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_ndid_result, LAYOUT_ACTIVITYNDIDRESULT);
    // The resource name here is spelled exactly as the layout file is named; correcting it in this
    // line alone would fail to compile or miss the field that getLayoutId reflects on, because
    // R.layout has to hold a field with that exact name.
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_new_qr_captrue, LAYOUT_ACTIVITYNEWQRCAPTRUE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_offline_outlets, LAYOUT_ACTIVITYOFFLINEOUTLETS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_ops_category, LAYOUT_ACTIVITYOPSCATEGORY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_overdue_detail, LAYOUT_ACTIVITYOVERDUEDETAIL);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_overdue_payment, LAYOUT_ACTIVITYOVERDUEPAYMENT);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_overdue_payment_result, LAYOUT_ACTIVITYOVERDUEPAYMENTRESULT);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_overdue_repayment_detail, LAYOUT_ACTIVITYOVERDUEREPAYMENTDETAIL);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_pay_password, LAYOUT_ACTIVITYPAYPASSWORD);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_pay_password_setting, LAYOUT_ACTIVITYPAYPASSWORDSETTING);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_payment_code, LAYOUT_ACTIVITYPAYMENTCODE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_payment_request_middle_page, LAYOUT_ACTIVITYPAYMENTREQUESTMIDDLEPAGE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_personal_info_entry, LAYOUT_ACTIVITYPERSONALINFOENTRY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_ph_card_personal_info, LAYOUT_ACTIVITYPHCARDPERSONALINFO);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_pre_confirm_payment, LAYOUT_ACTIVITYPRECONFIRMPAYMENT);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_pre_payment_success, LAYOUT_ACTIVITYPREPAYMENTSUCCESS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_second_personal_info, LAYOUT_ACTIVITYSECONDPERSONALINFO);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_sku_list, LAYOUT_ACTIVITYSKULIST);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_style_webview_container, LAYOUT_ACTIVITYSTYLEWEBVIEWCONTAINER);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_track_order, LAYOUT_ACTIVITYTRACKORDER);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_verify_email, LAYOUT_ACTIVITYVERIFYEMAIL);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_verify_identity, LAYOUT_ACTIVITYVERIFYIDENTITY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_visit_history, LAYOUT_ACTIVITYVISITHISTORY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_vn_repayment, LAYOUT_ACTIVITYVNREPAYMENT);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_voucher_history, LAYOUT_ACTIVITYVOUCHERHISTORY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // The first layout whose name lacks the activity_ prefix; from this line to the end, the puts
    // cover bottom sheets, dialogs, fragments and included layouts, all sharing one table and one
    // numbering.
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.bottom_sheet_picker, LAYOUT_BOTTOMSHEETPICKER);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.content_scrolling, LAYOUT_CONTENTSCROLLING);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.dialog_common_double_btn, LAYOUT_DIALOGCOMMONDOUBLEBTN);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.dialog_mailing_address_confirm, LAYOUT_DIALOGMAILINGADDRESSCONFIRM);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.dialog_merchant_info, LAYOUT_DIALOGMERCHANTINFO);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.dialog_outlets, LAYOUT_DIALOGOUTLETS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.dialog_payment_method_change, LAYOUT_DIALOGPAYMENTMETHODCHANGE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.dialog_redirecting_to_selection, LAYOUT_DIALOGREDIRECTINGTOSELECTION);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.dialog_request_location_permission, LAYOUT_DIALOGREQUESTLOCATIONPERMISSION);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.dialog_rewards_page, LAYOUT_DIALOGREWARDSPAGE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.dialog_save_pages, LAYOUT_DIALOGSAVEPAGES);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.dialog_voucher_available, LAYOUT_DIALOGVOUCHERAVAILABLE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_address_selector_dialog, LAYOUT_FRAGMENTADDRESSSELECTORDIALOG);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_bank_account_transfer_page, LAYOUT_FRAGMENTBANKACCOUNTTRANSFERPAGE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_bank_selector_dialog, LAYOUT_FRAGMENTBANKSELECTORDIALOG);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_bills, LAYOUT_FRAGMENTBILLS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_bills_atome_card, LAYOUT_FRAGMENTBILLSATOMECARD);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_bills_id, LAYOUT_FRAGMENTBILLSID);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_bills_paylater, LAYOUT_FRAGMENTBILLSPAYLATER);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_bills_v1, LAYOUT_FRAGMENTBILLSV1);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_convenience_store_list_dialog, LAYOUT_FRAGMENTCONVENIENCESTORELISTDIALOG);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_deals_list, LAYOUT_FRAGMENTDEALSLIST);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_flutter_finance, LAYOUT_FRAGMENTFLUTTERFINANCE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_flutter_me, LAYOUT_FRAGMENTFLUTTERME);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_home_no_merchant, LAYOUT_FRAGMENTHOMENOMERCHANT);
    // The resource name keeps its unusual spelling; the same spelling appears in the tag literal
    // checked for number 95 in bindLayouts51To100, and the two must always agree.
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_inspiraion_browse_dialog, LAYOUT_FRAGMENTINSPIRAIONBROWSEDIALOG);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_inspiration_shimmer, LAYOUT_FRAGMENTINSPIRATIONSHIMMER);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_inspiration_state_normal, LAYOUT_FRAGMENTINSPIRATIONSTATENORMAL);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_inspirations, LAYOUT_FRAGMENTINSPIRATIONS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_interest_tip_dialog, LAYOUT_FRAGMENTINTERESTTIPDIALOG);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_kyc_search, LAYOUT_FRAGMENTKYCSEARCH);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_merchant_inspriation, LAYOUT_FRAGMENTMERCHANTINSPRIATION);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_merchant_sku_list, LAYOUT_FRAGMENTMERCHANTSKULIST);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_new_home_state_normal, LAYOUT_FRAGMENTNEWHOMESTATENORMAL);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_new_home_state_skeleton_screen, LAYOUT_FRAGMENTNEWHOMESTATESKELETONSCREEN);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_new_sku_list, LAYOUT_FRAGMENTNEWSKULIST);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_new_sku_list_skeleton_screen, LAYOUT_FRAGMENTNEWSKULISTSKELETONSCREEN);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_new_sku_list_state_normal, LAYOUT_FRAGMENTNEWSKULISTSTATENORMAL);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_ocr_confirm, LAYOUT_FRAGMENTOCRCONFIRM);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_payment_method_dialog, LAYOUT_FRAGMENTPAYMENTMETHODDIALOG);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_payment_method_selector_dialog, LAYOUT_FRAGMENTPAYMENTMETHODSELECTORDIALOG);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_points, LAYOUT_FRAGMENTPOINTS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_product_sort_menus_dialog, LAYOUT_FRAGMENTPRODUCTSORTMENUSDIALOG);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_promotion, LAYOUT_FRAGMENTPROMOTION);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_share_dialog, LAYOUT_FRAGMENTSHAREDIALOG);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_style_webview_gift_card, LAYOUT_FRAGMENTSTYLEWEBVIEWGIFTCARD);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_style_webview_vocher_parter, LAYOUT_FRAGMENTSTYLEWEBVIEWVOCHERPARTER);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_sub_inspiration, LAYOUT_FRAGMENTSUBINSPIRATION);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_verify, LAYOUT_FRAGMENTVERIFY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_voucher_congratulations_dialog, LAYOUT_FRAGMENTVOUCHERCONGRATULATIONSDIALOG);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_voucher_detail_dialog, LAYOUT_FRAGMENTVOUCHERDETAILDIALOG);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.inspiration_layout_load_error, LAYOUT_INSPIRATIONLAYOUTLOADERROR);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.item_load_error, LAYOUT_ITEMLOADERROR);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.item_session_expired, LAYOUT_ITEMSESSIONEXPIRED);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.item_skeleton_content, LAYOUT_ITEMSKELETONCONTENT);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_bank_card, LAYOUT_LAYOUTBANKCARD);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_base_payment_success, LAYOUT_LAYOUTBASEPAYMENTSUCCESS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_bills_empty, LAYOUT_LAYOUTBILLSEMPTY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_bills_id_empty, LAYOUT_LAYOUTBILLSIDEMPTY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_bind_email, LAYOUT_LAYOUTBINDEMAIL);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_bind_email_empty, LAYOUT_LAYOUTBINDEMAILEMPTY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_confirm_payment_amount, LAYOUT_LAYOUTCONFIRMPAYMENTAMOUNT);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_confirm_payment_discount, LAYOUT_LAYOUTCONFIRMPAYMENTDISCOUNT);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_confirm_payment_earn_rewards, LAYOUT_LAYOUTCONFIRMPAYMENTEARNREWARDS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_confirm_payment_merchant, LAYOUT_LAYOUTCONFIRMPAYMENTMERCHANT);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_confirm_skeleton, LAYOUT_LAYOUTCONFIRMSKELETON);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_confirm_skeleton_new, LAYOUT_LAYOUTCONFIRMSKELETONNEW);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_deals_empty, LAYOUT_LAYOUTDEALSEMPTY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_deals_skeleton, LAYOUT_LAYOUTDEALSSKELETON);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_empty_bank_account, LAYOUT_LAYOUTEMPTYBANKACCOUNT);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_empty_bank_card, LAYOUT_LAYOUTEMPTYBANKCARD);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_empty_debit_card, LAYOUT_LAYOUTEMPTYDEBITCARD);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_empty_inspiration, LAYOUT_LAYOUTEMPTYINSPIRATION);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_empty_payment_method, LAYOUT_LAYOUTEMPTYPAYMENTMETHOD);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_empty_sku, LAYOUT_LAYOUTEMPTYSKU);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_error_sku, LAYOUT_LAYOUTERRORSKU);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_favorite_empty, LAYOUT_LAYOUTFAVORITEEMPTY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_history_empty, LAYOUT_LAYOUTHISTORYEMPTY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_inspiration_author_header, LAYOUT_LAYOUTINSPIRATIONAUTHORHEADER);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_inspiration_empty, LAYOUT_LAYOUTINSPIRATIONEMPTY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_inspiration_single_column_skeleton, LAYOUT_LAYOUTINSPIRATIONSINGLECOLUMNSKELETON);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_inspiration_skeleton, LAYOUT_LAYOUTINSPIRATIONSKELETON);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_item_payment_method, LAYOUT_LAYOUTITEMPAYMENTMETHOD);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_keyboard_frame, LAYOUT_LAYOUTKEYBOARDFRAME);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_load_failed, LAYOUT_LAYOUTLOADFAILED);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_merchant_home_page_bottom_view, LAYOUT_LAYOUTMERCHANTHOMEPAGEBOTTOMVIEW);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_new_payment_method, LAYOUT_LAYOUTNEWPAYMENTMETHOD);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_no_net_connection, LAYOUT_LAYOUTNONETCONNECTION);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_ocr_id_type_column, LAYOUT_LAYOUTOCRIDTYPECOLUMN);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_order_info, LAYOUT_LAYOUTORDERINFO);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_payment_code_place_holder, LAYOUT_LAYOUTPAYMENTCODEPLACEHOLDER);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_payment_code_tips, LAYOUT_LAYOUTPAYMENTCODETIPS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_payment_success, LAYOUT_LAYOUTPAYMENTSUCCESS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_payment_successful_points, LAYOUT_LAYOUTPAYMENTSUCCESSFULPOINTS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_payment_successful_simple_points, LAYOUT_LAYOUTPAYMENTSUCCESSFULSIMPLEPOINTS);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_prepayment_success_note, LAYOUT_LAYOUTPREPAYMENTSUCCESSNOTE);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_reco_inspiration_skeleton, LAYOUT_LAYOUTRECOINSPIRATIONSKELETON);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_set_card_as_primary, LAYOUT_LAYOUTSETCARDASPRIMARY);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_setting_item, LAYOUT_LAYOUTSETTINGITEM);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_skeleton_loading_search_item, LAYOUT_LAYOUTSKELETONLOADINGSEARCHITEM);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_skeleton_loading_search_result, LAYOUT_LAYOUTSKELETONLOADINGSEARCHRESULT);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_skeleton_merchant_homepage_v2, LAYOUT_LAYOUTSKELETONMERCHANTHOMEPAGEV2);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.layout_webview_bottom, LAYOUT_LAYOUTWEBVIEWBOTTOM);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.merchant_home_page_top_content, LAYOUT_MERCHANTHOMEPAGETOPCONTENT);
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.pop_promotion_selector, LAYOUT_POPPROMOTIONSELECTOR);
    // This put breaks the alphabetical run of the lines above, but since a SparseIntArray sorts by
    // key on insertion, its position changes nothing about how number 177 is found.
    tmp_layoutIds.put(com.briretia.commonbiz.R.layout.fragment_promotion_dialog, LAYOUT_FRAGMENTPROMOTIONDIALOG);
    // Static initialization runs once, before any method of the class can run, so getDataBinder
    // and getLayoutId always see all 177 entries.
    layoutIds = tmp_layoutIds;
  }

  /**
   * Returns a new list holding new instances of three other mappers: the binding library's
   * base-adapters mapper, the one in com.briretia.core and the one in com.chad.library. This
   * mapper answers only for its own layouts; layouts and BR ids outside its tables belong to those
   * mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds that follow, so the list never has to resize before
    // it is returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.briretia.core.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Works in three steps: resource id to private number through layoutIds, a null check on the
   * root view's tag, then a switch on (number - 1) / 50 that selects one of four binding methods.
   * A resource id not in the table yields 0, fails the > 0 test and returns null without reading
   * the view's tag, so a foreign layout never causes an exception here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.activity_main the table gives 32; for a resource id that was never
    // put, SparseIntArray.get gives its default of 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this module's; every switch
      // method compares this tag against the one string that layout's root view must carry.
      final Object tag = view.getTag();
      // A root view with no tag can't be matched to any binding, so the method stops with a
      // RuntimeException instead of passing null into a switch method, where the comparison would
      // fail and raise a different exception naming the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked numbers: 32 gives (32 - 1) / 50 = 0, the first method; 51 gives 1; 150 gives 2; 177
      // gives 3. Every number from 1 to 177 lands in one of the four cases, so this switch needs
      // no default.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindLayouts151To176(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds; a known id always returns from inside
    // the switch, either with a binding or by a thrown exception.
    return null;
  }

  /**
   * Every case here builds one binding class from the component and root view, but only when the
   * tag equals the exact string "layout/<name>_0" for that layout; any other tag, including a
   * non-String one, raises IllegalArgumentException naming the layout and quoting the tag
   * received. Numbers 1 to 50 each have a case, so from getDataBinder the trailing null is not
   * reached.
   */
  private final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The literal sits on the left of equals, so a tag that isn't a String, or is equal by no
      // means, simply compares false and leads to the throw below rather than a
      // ClassCastException.
      case  LAYOUT_ACCOUNTDELETED: {
        if ("layout/activity_account_deleted_0".equals(tag)) {
          return new AccountDeletedBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever object was
        // there, which helps when the view was inflated from a different layout than the id passed
        // in.
        throw new IllegalArgumentException("The tag for activity_account_deleted is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLICATIONDISPLAYINFO: {
        if ("layout/activity_application_display_info_0".equals(tag)) {
          return new ApplicationDisplayInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_application_display_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDITING: {
        if ("layout/activity_auditing_0".equals(tag)) {
          return new AuditingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auditing is invalid. Received: " + tag);
      }
      // Number 4: the binding built is PaymentResultBindingImpl, whose name doesn't mention the
      // layout, so a search for the layout name won't find the class from here.
      case  LAYOUT_ACTIVITYBASEPAYMENTSUCCESS: {
        if ("layout/activity_base_payment_success_0".equals(tag)) {
          return new PaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_payment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLS: {
        if ("layout/activity_bills_0".equals(tag)) {
          return new BillsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills is invalid. Received: " + tag);
      }
      // Number 6: activity_challenge_identity binds to IdentityBindingImpl, while
      // activity_verify_identity, number 65, binds to VerifyIdentityBindingImpl; the two identity
      // screens never share a binding class.
      case  LAYOUT_ACTIVITYCHALLENGEIDENTITY: {
        if ("layout/activity_challenge_identity_0".equals(tag)) {
          return new IdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGEOTP: {
        if ("layout/activity_challenge_otp_0".equals(tag)) {
          return new OtpVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGEPASSCODE: {
        if ("layout/activity_challenge_passcode_0".equals(tag)) {
          return new ChallengePasscodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKEMAIL: {
        if ("layout/activity_check_email_0".equals(tag)) {
          return new EmailCheckLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_email is invalid. Received: " + tag);
      }
      // Number 10 builds ActivityConfirmPaymentBindingImpl; number 11 below builds
      // ConfirmPaymentBindingBaseImpl, and ConfirmPaymentBindingImpl belongs to number 135 in the
      // third method. Swapping any two of these would hand a caller a binding for a different
      // layout.
      case  LAYOUT_ACTIVITYCONFIRMPAYMENT: {
        if ("layout/activity_confirm_payment_0".equals(tag)) {
          return new ActivityConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMPAYMENTNEW: {
        if ("layout/activity_confirm_payment_new_0".equals(tag)) {
          return new ConfirmPaymentBindingBaseImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_payment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONGRATULATIONS: {
        if ("layout/activity_congratulations_0".equals(tag)) {
          return new CongratulationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_congratulations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPAYMENT: {
        if ("layout/activity_create_payment_0".equals(tag)) {
          return new CreatePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEALS: {
        if ("layout/activity_deals_0".equals(tag)) {
          return new DealsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deals is invalid. Received: " + tag);
      }
      // Numbers 15 and 16 are both debug layouts but bind to unrelated classes, DebugBinding and
      // ScanBindingImpl, each checked against its own tag.
      case  LAYOUT_ACTIVITYDEBUG: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new DebugBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUGQRSCAN: {
        if ("layout/activity_debug_qr_scan_0".equals(tag)) {
          return new ScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_qr_scan is invalid. Received: " + tag);
      }
      // Number 17 builds DopaPersonalInfoBinding, and number 38 later builds
      // KycPersonalInfoBinding; neither class name follows its layout name, so each has to be
      // checked against the layout constant in its case.
      case  LAYOUT_ACTIVITYDOPAPERSONALINFO: {
        if ("layout/activity_dopa_personal_info_0".equals(tag)) {
          return new DopaPersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dopa_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new EditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITEMAIL: {
        if ("layout/activity_edit_email_0".equals(tag)) {
          return new EmailEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENHANCEDKYC: {
        if ("layout/activity_enhanced_kyc_0".equals(tag)) {
          return new EnhancedKycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enhanced_kyc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITE: {
        if ("layout/activity_favorite_0".equals(tag)) {
          return new FavoriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPWD: {
        if ("layout/activity_find_pwd_0".equals(tag)) {
          return new FindPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
      }
      // Number 24 builds InspirationDetailsBindingImpl, imported from the databinding package;
      // number 27 below builds InspirationDetailBindingImpl, singular, from app.databinding. The
      // plural and singular forms are distinct classes for distinct layouts.
      case  LAYOUT_ACTIVITYINSPIRATIONDETAILS: {
        if ("layout/activity_inspiration_details_0".equals(tag)) {
          return new InspirationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspiration_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSPIRATIONDETAILSSHIMMER: {
        if ("layout/activity_inspiration_details_shimmer_0".equals(tag)) {
          return new InspirationDetailsShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspiration_details_shimmer is invalid. Received: " + tag);
      }
      // Number 26, the user profile layout, builds InspirationContentBindingImpl, a name that
      // gives no hint of this layout; the tag check still guards against a view from any other
      // layout.
      case  LAYOUT_ACTIVITYINSPIRATIONUSERPROFILE: {
        if ("layout/activity_inspiration_user_profile_0".equals(tag)) {
          return new InspirationContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspiration_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSPIRATIONVIDEO: {
        if ("layout/activity_inspiration_video_0".equals(tag)) {
          return new InspirationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspiration_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKYCLANDINGPAGE: {
        if ("layout/activity_kyc_landing_page_0".equals(tag)) {
          return new KycLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_landing_page is invalid. Received: " + tag);
      }
      // Number 29 builds LocaleCheckBindingImpl for activity_language; as with most cases, the
      // class is chosen by layout, not by name likeness.
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new LocaleCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOTTIEPREVIEW: {
        if ("layout/activity_lottie_preview_0".equals(tag)) {
          return new LottiePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lottie_preview is invalid. Received: " + tag);
      }
      // Number 32, activity_main, builds MainBottomNavBinding; this is the pairing used in the
      // worked example where R.layout.activity_main maps to 32 and then to block 0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBottomNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTHOMEPAGEV2: {
        if ("layout/activity_merchant_home_page_v2_0".equals(tag)) {
          return new MerchantHomePageV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_home_page_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTHOMEPAGEV3: {
        if ("layout/activity_merchant_home_page_v3_0".equals(tag)) {
          return new MerchantHomePageV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_home_page_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new MessageDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGES: {
        if ("layout/activity_messages_0".equals(tag)) {
          return new MessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVOUCHER: {
        if ("layout/activity_my_voucher_0".equals(tag)) {
          return new MyVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNDIDPERSONALINFO: {
        if ("layout/activity_ndid_personal_info_0".equals(tag)) {
          return new KycPersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ndid_personal_info is invalid. Received: " + tag);
      }
      // Number 39, activity_ndid_result, builds ErrorDialogBindingImpl, a class name that matches
      // no dialog layout; callers that cast the result to a class named after the layout would
      // fail.
      case  LAYOUT_ACTIVITYNDIDRESULT: {
        if ("layout/activity_ndid_result_0".equals(tag)) {
          return new ErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ndid_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWQRCAPTRUE: {
        if ("layout/activity_new_qr_captrue_0".equals(tag)) {
          return new QrCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_qr_captrue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEOUTLETS: {
        if ("layout/activity_offline_outlets_0".equals(tag)) {
          return new OfflineOutletsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_outlets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPSCATEGORY: {
        if ("layout/activity_ops_category_0".equals(tag)) {
          return new OpsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ops_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new OrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERDUEDETAIL: {
        if ("layout/activity_overdue_detail_0".equals(tag)) {
          return new OverdueDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overdue_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERDUEPAYMENT: {
        if ("layout/activity_overdue_payment_0".equals(tag)) {
          return new OverduePaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overdue_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERDUEPAYMENTRESULT: {
        if ("layout/activity_overdue_payment_result_0".equals(tag)) {
          return new OverduePaymentResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overdue_payment_result is invalid. Received: " + tag);
      }
      // Number 47 builds BillDetailBindingImpl for activity_overdue_repayment_detail, while number
      // 44, activity_overdue_detail, builds OverdueDetailBinding; the two overdue detail layouts
      // use separate classes.
      case  LAYOUT_ACTIVITYOVERDUEREPAYMENTDETAIL: {
        if ("layout/activity_overdue_repayment_detail_0".equals(tag)) {
          return new BillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overdue_repayment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPASSWORD: {
        if ("layout/activity_pay_password_0".equals(tag)) {
          return new PayPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPASSWORDSETTING: {
        if ("layout/activity_pay_password_setting_0".equals(tag)) {
          return new PasscodeSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_password_setting is invalid. Received: " + tag);
      }
      // Number 50 is the last case of this method, matching the block end checked by (50 - 1) / 50
      // = 0 in getDataBinder.
      case  LAYOUT_ACTIVITYPAYMENTCODE: {
        if ("layout/activity_payment_code_0".equals(tag)) {
          return new PaymentCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_code is invalid. Received: " + tag);
      }
    }
    // Numbers 1 to 50 all have cases above, so this return is only reached if the method is called
    // with a number outside its block.
    return null;
  }

  /**
   * Same check-then-build pattern as bindLayouts1To50, covering numbers 51 to 100; each of those
   * fifty numbers has a case, and a wrong tag raises IllegalArgumentException quoting it.
   */
  private final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 is the first of this block: getDataBinder sends it here because (51 - 1) / 50 =
      // 1.
      case  LAYOUT_ACTIVITYPAYMENTREQUESTMIDDLEPAGE: {
        if ("layout/activity_payment_request_middle_page_0".equals(tag)) {
          return new PaymentRequestMiddlePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_request_middle_page is invalid. Received: " + tag);
      }
      // Number 52, activity_personal_info, builds KycTipBindingImpl, while
      // activity_personal_info_entry, number 53, builds PersonalInfoEntryBindingImpl; the layouts
      // differ by one suffix but need different classes.
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new KycTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFOENTRY: {
        if ("layout/activity_personal_info_entry_0".equals(tag)) {
          return new PersonalInfoEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHCARDPERSONALINFO: {
        if ("layout/activity_ph_card_personal_info_0".equals(tag)) {
          return new PhCardPersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ph_card_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRECONFIRMPAYMENT: {
        if ("layout/activity_pre_confirm_payment_0".equals(tag)) {
          return new PreConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_confirm_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREPAYMENTSUCCESS: {
        if ("layout/activity_pre_payment_success_0".equals(tag)) {
          return new PrePaymentSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_payment_success is invalid. Received: " + tag);
      }
      // Number 57, activity_search, builds SearchBindingImpl; fragment_kyc_search, number 100,
      // builds SearchLayoutBinding instead, so the two search layouts are not interchangeable.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECONDPERSONALINFO: {
        if ("layout/activity_second_personal_info_0".equals(tag)) {
          return new SecondPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSKULIST: {
        if ("layout/activity_sku_list_0".equals(tag)) {
          return new SkuListActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sku_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTYLEWEBVIEWCONTAINER: {
        if ("layout/activity_style_webview_container_0".equals(tag)) {
          return new StyleWebViewContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_style_webview_container is invalid. Received: " + tag);
      }
      // Number 63, activity_track_order, builds TrackOrderActivityBindingImpl;
      // TrackOrderBindingImpl, the similar name, belongs to layout_bind_email, number 131.
      case  LAYOUT_ACTIVITYTRACKORDER: {
        if ("layout/activity_track_order_0".equals(tag)) {
          return new TrackOrderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYEMAIL: {
        if ("layout/activity_verify_email_0".equals(tag)) {
          return new EmailVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYIDENTITY: {
        if ("layout/activity_verify_identity_0".equals(tag)) {
          return new VerifyIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITHISTORY: {
        if ("layout/activity_visit_history_0".equals(tag)) {
          return new VisitHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVNREPAYMENT: {
        if ("layout/activity_vn_repayment_0".equals(tag)) {
          return new VnRepaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vn_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHERHISTORY: {
        if ("layout/activity_voucher_history_0".equals(tag)) {
          return new VoucherHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Number 70 starts the run of non-activity layouts in this method; the pattern stays the
      // same, only the resource names change.
      case  LAYOUT_BOTTOMSHEETPICKER: {
        if ("layout/bottom_sheet_picker_0".equals(tag)) {
          return new BottomSheetPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSCROLLING: {
        if ("layout/content_scrolling_0".equals(tag)) {
          return new ContentScrollingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_scrolling is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONDOUBLEBTN: {
        if ("layout/dialog_common_double_btn_0".equals(tag)) {
          return new DialogCommonDoubleBtnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_double_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAILINGADDRESSCONFIRM: {
        if ("layout/dialog_mailing_address_confirm_0".equals(tag)) {
          return new DialogMailingAddressConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mailing_address_confirm is invalid. Received: " + tag);
      }
      // Number 74 builds MerchantInfoBindingImpl, imported from the databinding package rather
      // than app.databinding; the import, not the name, decides which class is built.
      case  LAYOUT_DIALOGMERCHANTINFO: {
        if ("layout/dialog_merchant_info_0".equals(tag)) {
          return new MerchantInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_merchant_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOUTLETS: {
        if ("layout/dialog_outlets_0".equals(tag)) {
          return new OutletsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_outlets is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTMETHODCHANGE: {
        if ("layout/dialog_payment_method_change_0".equals(tag)) {
          return new DialogPaymentMethodChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_method_change is invalid. Received: " + tag);
      }
      // Number 77 builds RedirectingToSelectionBinding; the tag literal carries the dialog_ prefix
      // of its layout resource name, since every tag string repeats the full resource name.
      case  LAYOUT_DIALOGREDIRECTINGTOSELECTION: {
        if ("layout/dialog_redirecting_to_selection_0".equals(tag)) {
          return new RedirectingToSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redirecting_to_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUESTLOCATIONPERMISSION: {
        if ("layout/dialog_request_location_permission_0".equals(tag)) {
          return new RequestLocationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_location_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDSPAGE: {
        if ("layout/dialog_rewards_page_0".equals(tag)) {
          return new RewardsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rewards_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVEPAGES: {
        if ("layout/dialog_save_pages_0".equals(tag)) {
          return new SavePagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_pages is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOUCHERAVAILABLE: {
        if ("layout/dialog_voucher_available_0".equals(tag)) {
          return new DialogVoucherAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voucher_available is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSSELECTORDIALOG: {
        if ("layout/fragment_address_selector_dialog_0".equals(tag)) {
          return new AddressSelectorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_selector_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKACCOUNTTRANSFERPAGE: {
        if ("layout/fragment_bank_account_transfer_page_0".equals(tag)) {
          return new BankAccountTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_account_transfer_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKSELECTORDIALOG: {
        if ("layout/fragment_bank_selector_dialog_0".equals(tag)) {
          return new BaseBankSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_selector_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLS: {
        if ("layout/fragment_bills_0".equals(tag)) {
          return new BillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bills is invalid. Received: " + tag);
      }
      // Number 86 builds BillsCardBinding, and numbers 85 to 89 bind five bills layouts to five
      // classes; number 88, the paylater layout, builds BillsFragmentBaseBindingImpl.
      case  LAYOUT_FRAGMENTBILLSATOMECARD: {
        if ("layout/fragment_bills_atome_card_0".equals(tag)) {
          return new BillsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bills_atome_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLSID: {
        if ("layout/fragment_bills_id_0".equals(tag)) {
          return new FragmentBillsIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bills_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLSPAYLATER: {
        if ("layout/fragment_bills_paylater_0".equals(tag)) {
          return new BillsFragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bills_paylater is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLSV1: {
        if ("layout/fragment_bills_v1_0".equals(tag)) {
          return new BillsV1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bills_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVENIENCESTORELISTDIALOG: {
        if ("layout/fragment_convenience_store_list_dialog_0".equals(tag)) {
          return new ConvenienceStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_convenience_store_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALSLIST: {
        if ("layout/fragment_deals_list_0".equals(tag)) {
          return new DealsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLUTTERFINANCE: {
        if ("layout/fragment_flutter_finance_0".equals(tag)) {
          return new FlutterFinanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flutter_finance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLUTTERME: {
        if ("layout/fragment_flutter_me_0".equals(tag)) {
          return new FlutterMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flutter_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENOMERCHANT: {
        if ("layout/fragment_home_no_merchant_0".equals(tag)) {
          return new HomeNoMerchantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_no_merchant is invalid. Received: " + tag);
      }
      // Number 95: the tag literal keeps the same unusual spelling as the resource name; the two
      // must match character for character or the view is rejected.
      case  LAYOUT_FRAGMENTINSPIRAIONBROWSEDIALOG: {
        if ("layout/fragment_inspiraion_browse_dialog_0".equals(tag)) {
          return new InspirationBrowseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspiraion_browse_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSPIRATIONSHIMMER: {
        if ("layout/fragment_inspiration_shimmer_0".equals(tag)) {
          return new InspirationShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspiration_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSPIRATIONSTATENORMAL: {
        if ("layout/fragment_inspiration_state_normal_0".equals(tag)) {
          return new InspirationStateNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspiration_state_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSPIRATIONS: {
        if ("layout/fragment_inspirations_0".equals(tag)) {
          return new InspirationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspirations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERESTTIPDIALOG: {
        if ("layout/fragment_interest_tip_dialog_0".equals(tag)) {
          return new InterestTipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interest_tip_dialog is invalid. Received: " + tag);
      }
      // Number 100 is the last case of this block, since (100 - 1) / 50 = 1; it builds
      // SearchLayoutBinding.
      case  LAYOUT_FRAGMENTKYCSEARCH: {
        if ("layout/fragment_kyc_search_0".equals(tag)) {
          return new SearchLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kyc_search is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 100 has a case above, so this return is only reached for a number
    // outside the block.
    return null;
  }

  /**
   * Covers numbers 101 to 150 in the same way; each of the fifty numbers has a case, and a tag
   * that doesn't match raises IllegalArgumentException.
   */
  private final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101 opens this block, since (101 - 1) / 50 = 2; it builds FragmentLoginBindingImpl,
      // a different class from LoginBindingImpl used by activity_login, number 30.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCHANTINSPRIATION: {
        if ("layout/fragment_merchant_inspriation_0".equals(tag)) {
          return new MerchantInspirationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchant_inspriation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCHANTSKULIST: {
        if ("layout/fragment_merchant_sku_list_0".equals(tag)) {
          return new SkuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchant_sku_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOME: {
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new NewHomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
      }
      // Numbers 104 to 106 are the new-home fragment and its two states; the normal state builds
      // HomePageBinding and the skeleton state NewHomeSkeletonBinding, each behind its own tag.
      case  LAYOUT_FRAGMENTNEWHOMESTATENORMAL: {
        if ("layout/fragment_new_home_state_normal_0".equals(tag)) {
          return new HomePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_state_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOMESTATESKELETONSCREEN: {
        if ("layout/fragment_new_home_state_skeleton_screen_0".equals(tag)) {
          return new NewHomeSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_state_skeleton_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSKULIST: {
        if ("layout/fragment_new_sku_list_0".equals(tag)) {
          return new NewSkuListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_sku_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSKULISTSKELETONSCREEN: {
        if ("layout/fragment_new_sku_list_skeleton_screen_0".equals(tag)) {
          return new SkuListSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_sku_list_skeleton_screen is invalid. Received: " + tag);
      }
      // Number 109, the normal state of the new SKU list, builds RecyclerBindingImpl; number 108,
      // the skeleton state, builds SkuListSkeletonBindingImpl.
      case  LAYOUT_FRAGMENTNEWSKULISTSTATENORMAL: {
        if ("layout/fragment_new_sku_list_state_normal_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_sku_list_state_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOCRCONFIRM: {
        if ("layout/fragment_ocr_confirm_0".equals(tag)) {
          return new OcrConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODDIALOG: {
        if ("layout/fragment_payment_method_dialog_0".equals(tag)) {
          return new PaymentMethodDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODSELECTORDIALOG: {
        if ("layout/fragment_payment_method_selector_dialog_0".equals(tag)) {
          return new PaymentMethodSelectorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method_selector_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTS: {
        if ("layout/fragment_points_0".equals(tag)) {
          return new PointsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSORTMENUSDIALOG: {
        if ("layout/fragment_product_sort_menus_dialog_0".equals(tag)) {
          return new ProductSortMenusDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_sort_menus_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTION: {
        if ("layout/fragment_promotion_0".equals(tag)) {
          return new PromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREDIALOG: {
        if ("layout/fragment_share_dialog_0".equals(tag)) {
          return new ShareChannelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTYLEWEBVIEWGIFTCARD: {
        if ("layout/fragment_style_webview_gift_card_0".equals(tag)) {
          return new StyleWebviewGiftCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_style_webview_gift_card is invalid. Received: " + tag);
      }
      // Number 118: the resource name and tag keep their spelling as is; the binding built is
      // StyleWebBindingImpl, unrelated in name to StyleWebViewContainerBindingImpl of number 62.
      case  LAYOUT_FRAGMENTSTYLEWEBVIEWVOCHERPARTER: {
        if ("layout/fragment_style_webview_vocher_parter_0".equals(tag)) {
          return new StyleWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_style_webview_vocher_parter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBINSPIRATION: {
        if ("layout/fragment_sub_inspiration_0".equals(tag)) {
          return new SubInspirationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_inspiration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFY: {
        if ("layout/fragment_verify_0".equals(tag)) {
          return new VerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHERCONGRATULATIONSDIALOG: {
        if ("layout/fragment_voucher_congratulations_dialog_0".equals(tag)) {
          return new VoucherCongratulationsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_congratulations_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHERDETAILDIALOG: {
        if ("layout/fragment_voucher_detail_dialog_0".equals(tag)) {
          return new VoucherDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPIRATIONLAYOUTLOADERROR: {
        if ("layout/inspiration_layout_load_error_0".equals(tag)) {
          return new InspirationLoadErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspiration_layout_load_error is invalid. Received: " + tag);
      }
      // Number 124, item_load_error, builds ErrorViewBinding; number 123 builds
      // InspirationLoadErrorBindingImpl and number 156 LoadFailedBinding, so each error layout has
      // its own class.
      case  LAYOUT_ITEMLOADERROR: {
        if ("layout/item_load_error_0".equals(tag)) {
          return new ErrorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSESSIONEXPIRED: {
        if ("layout/item_session_expired_0".equals(tag)) {
          return new ItemSessionExpiredBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_session_expired is invalid. Received: " + tag);
      }
      // Number 126, item_skeleton_content, builds FourItemLayoutBinding, a name that doesn't point
      // back to this layout.
      case  LAYOUT_ITEMSKELETONCONTENT: {
        if ("layout/item_skeleton_content_0".equals(tag)) {
          return new FourItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skeleton_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBANKCARD: {
        if ("layout/layout_bank_card_0".equals(tag)) {
          return new BankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBASEPAYMENTSUCCESS: {
        if ("layout/layout_base_payment_success_0".equals(tag)) {
          return new LayoutBasePaymentSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_payment_success is invalid. Received: " + tag);
      }
      // Number 129, layout_bills_empty, builds LoadingBindingImpl; number 130,
      // layout_bills_id_empty, builds LayoutBillsIdEmptyBinding.
      case  LAYOUT_LAYOUTBILLSEMPTY: {
        if ("layout/layout_bills_empty_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bills_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBILLSIDEMPTY: {
        if ("layout/layout_bills_id_empty_0".equals(tag)) {
          return new LayoutBillsIdEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bills_id_empty is invalid. Received: " + tag);
      }
      // Number 131, layout_bind_email, builds TrackOrderBindingImpl; number 132,
      // layout_bind_email_empty, builds BindEmailEmptyBindingImpl.
      case  LAYOUT_LAYOUTBINDEMAIL: {
        if ("layout/layout_bind_email_0".equals(tag)) {
          return new TrackOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bind_email is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBINDEMAILEMPTY: {
        if ("layout/layout_bind_email_empty_0".equals(tag)) {
          return new BindEmailEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bind_email_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMPAYMENTAMOUNT: {
        if ("layout/layout_confirm_payment_amount_0".equals(tag)) {
          return new ConfirmPaymentAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_payment_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMPAYMENTDISCOUNT: {
        if ("layout/layout_confirm_payment_discount_0".equals(tag)) {
          return new ConfirmPaymentDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_payment_discount is invalid. Received: " + tag);
      }
      // Number 135 builds ConfirmPaymentBindingImpl, the third confirm-payment class alongside
      // those for numbers 10 and 11 in the first method.
      case  LAYOUT_LAYOUTCONFIRMPAYMENTEARNREWARDS: {
        if ("layout/layout_confirm_payment_earn_rewards_0".equals(tag)) {
          return new ConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_payment_earn_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMPAYMENTMERCHANT: {
        if ("layout/layout_confirm_payment_merchant_0".equals(tag)) {
          return new ConfirmPaymentMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_payment_merchant is invalid. Received: " + tag);
      }
      // Number 137 builds CardSkeletonBindingImpl and number 138 ConfirmSkeletonNewBindingImpl;
      // the two confirm skeletons don't share a class.
      case  LAYOUT_LAYOUTCONFIRMSKELETON: {
        if ("layout/layout_confirm_skeleton_0".equals(tag)) {
          return new CardSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMSKELETONNEW: {
        if ("layout/layout_confirm_skeleton_new_0".equals(tag)) {
          return new ConfirmSkeletonNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_skeleton_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEALSEMPTY: {
        if ("layout/layout_deals_empty_0".equals(tag)) {
          return new DealsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deals_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEALSSKELETON: {
        if ("layout/layout_deals_skeleton_0".equals(tag)) {
          return new DealsSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deals_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYBANKACCOUNT: {
        if ("layout/layout_empty_bank_account_0".equals(tag)) {
          return new EmptyBankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYBANKCARD: {
        if ("layout/layout_empty_bank_card_0".equals(tag)) {
          return new EmptyBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYDEBITCARD: {
        if ("layout/layout_empty_debit_card_0".equals(tag)) {
          return new EmptyDebitCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_debit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYINSPIRATION: {
        if ("layout/layout_empty_inspiration_0".equals(tag)) {
          return new EmptyInspirationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_inspiration is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYPAYMENTMETHOD: {
        if ("layout/layout_empty_payment_method_0".equals(tag)) {
          return new EmptyPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYSKU: {
        if ("layout/layout_empty_sku_0".equals(tag)) {
          return new EmptySkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_sku is invalid. Received: " + tag);
      }
      // Numbers 147 to 149 bind three empty or error states to SimpleActionBindingImpl,
      // LottieEmptyBindingImpl and EmptyStateBindingImpl; none of those names repeats its layout
      // name.
      case  LAYOUT_LAYOUTERRORSKU: {
        if ("layout/layout_error_sku_0".equals(tag)) {
          return new SimpleActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFAVORITEEMPTY: {
        if ("layout/layout_favorite_empty_0".equals(tag)) {
          return new LottieEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_favorite_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHISTORYEMPTY: {
        if ("layout/layout_history_empty_0".equals(tag)) {
          return new EmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_history_empty is invalid. Received: " + tag);
      }
      // Number 150 closes this block, since (150 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTINSPIRATIONAUTHORHEADER: {
        if ("layout/layout_inspiration_author_header_0".equals(tag)) {
          return new InspirationAuthorHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inspiration_author_header is invalid. Received: " + tag);
      }
    }
    // All numbers from 101 to 150 return or throw above, so this line is only reached for a number
    // outside the block.
    return null;
  }

  /**
   * Handles numbers 151 to 177; despite the method's name, 177 is included, because getDataBinder
   * routes every number whose (n - 1) / 50 is 3 to this method.
   */
  private final ViewDataBinding bindLayouts151To176(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 151 opens this block: (151 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTINSPIRATIONEMPTY: {
        if ("layout/layout_inspiration_empty_0".equals(tag)) {
          return new InspirationEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inspiration_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSPIRATIONSINGLECOLUMNSKELETON: {
        if ("layout/layout_inspiration_single_column_skeleton_0".equals(tag)) {
          return new InspirationSingleColumnSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inspiration_single_column_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSPIRATIONSKELETON: {
        if ("layout/layout_inspiration_skeleton_0".equals(tag)) {
          return new InspirationSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inspiration_skeleton is invalid. Received: " + tag);
      }
      // Number 154, layout_item_payment_method, builds CardItemBinding; number 158,
      // layout_new_payment_method, builds NewPaymentMethodBindingImpl.
      case  LAYOUT_LAYOUTITEMPAYMENTMETHOD: {
        if ("layout/layout_item_payment_method_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKEYBOARDFRAME: {
        if ("layout/layout_keyboard_frame_0".equals(tag)) {
          return new AutoFillKeyboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_keyboard_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADFAILED: {
        if ("layout/layout_load_failed_0".equals(tag)) {
          return new LoadFailedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_load_failed is invalid. Received: " + tag);
      }
      // Number 157, the merchant home page bottom view, builds VoucherBinding, a class name that
      // doesn't mention this layout.
      case  LAYOUT_LAYOUTMERCHANTHOMEPAGEBOTTOMVIEW: {
        if ("layout/layout_merchant_home_page_bottom_view_0".equals(tag)) {
          return new VoucherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_merchant_home_page_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWPAYMENTMETHOD: {
        if ("layout/layout_new_payment_method_0".equals(tag)) {
          return new NewPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNONETCONNECTION: {
        if ("layout/layout_no_net_connection_0".equals(tag)) {
          return new NoNetConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_net_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOCRIDTYPECOLUMN: {
        if ("layout/layout_ocr_id_type_column_0".equals(tag)) {
          return new OcrIdTypeColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ocr_id_type_column is invalid. Received: " + tag);
      }
      // Number 161, layout_order_info, builds BaseOrderDetailsBindingImpl; activity_order_details,
      // number 43, builds OrderDetailsBindingImpl.
      case  LAYOUT_LAYOUTORDERINFO: {
        if ("layout/layout_order_info_0".equals(tag)) {
          return new BaseOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTCODEPLACEHOLDER: {
        if ("layout/layout_payment_code_place_holder_0".equals(tag)) {
          return new PaymentCodePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_code_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTCODETIPS: {
        if ("layout/layout_payment_code_tips_0".equals(tag)) {
          return new PaymentCodeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_code_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSUCCESS: {
        if ("layout/layout_payment_success_0".equals(tag)) {
          return new PaymentSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_success is invalid. Received: " + tag);
      }
      // Number 165 builds ReceivedPointsLayoutBinding and number 166
      // PaymentSuccessfulSimplePointsBindingImpl; the two points layouts are checked against
      // different tags.
      case  LAYOUT_LAYOUTPAYMENTSUCCESSFULPOINTS: {
        if ("layout/layout_payment_successful_points_0".equals(tag)) {
          return new ReceivedPointsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_successful_points is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTSUCCESSFULSIMPLEPOINTS: {
        if ("layout/layout_payment_successful_simple_points_0".equals(tag)) {
          return new PaymentSuccessfulSimplePointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_successful_simple_points is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPREPAYMENTSUCCESSNOTE: {
        if ("layout/layout_prepayment_success_note_0".equals(tag)) {
          return new PrepaymentSuccessNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prepayment_success_note is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECOINSPIRATIONSKELETON: {
        if ("layout/layout_reco_inspiration_skeleton_0".equals(tag)) {
          return new RecoInspirationSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reco_inspiration_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETCARDASPRIMARY: {
        if ("layout/layout_set_card_as_primary_0".equals(tag)) {
          return new SetCardAsPrimaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_card_as_primary is invalid. Received: " + tag);
      }
      // Number 170, layout_setting_item, builds PlainLayoutBinding.
      case  LAYOUT_LAYOUTSETTINGITEM: {
        if ("layout/layout_setting_item_0".equals(tag)) {
          return new PlainLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSKELETONLOADINGSEARCHITEM: {
        if ("layout/layout_skeleton_loading_search_item_0".equals(tag)) {
          return new SearchItemSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skeleton_loading_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSKELETONLOADINGSEARCHRESULT: {
        if ("layout/layout_skeleton_loading_search_result_0".equals(tag)) {
          return new SearchResultSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skeleton_loading_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSKELETONMERCHANTHOMEPAGEV2: {
        if ("layout/layout_skeleton_merchant_homepage_v2_0".equals(tag)) {
          return new MerchantHomepageV2SkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skeleton_merchant_homepage_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEBVIEWBOTTOM: {
        if ("layout/layout_webview_bottom_0".equals(tag)) {
          return new WebviewBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webview_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_MERCHANTHOMEPAGETOPCONTENT: {
        if ("layout/merchant_home_page_top_content_0".equals(tag)) {
          return new MerchantHomePageTopContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchant_home_page_top_content is invalid. Received: " + tag);
      }
      // Number 176, pop_promotion_selector, builds PromotionCodeBinding.
      case  LAYOUT_POPPROMOTIONSELECTOR: {
        if ("layout/pop_promotion_selector_0".equals(tag)) {
          return new PromotionCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_promotion_selector is invalid. Received: " + tag);
      }
      // Number 177 still has its case here, since (177 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTPROMOTIONDIALOG: {
        if ("layout/fragment_promotion_dialog_0".equals(tag)) {
          // The class is named with its package in full because it is not among the imports at the
          // top.
          return new databinding.FragmentPromotionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion_dialog is invalid. Received: " + tag);
      }
    }
    // Every number from 151 to 177 returns or throws above, so this line is only reached for a
    // number with no case in this block.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It checks the array, maps the id
   * and checks the first view's tag the same way as the single-view overload, but every bucket
   * then returns null, so no layout of this module is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before reading views[0] means a null or empty array never raises an exception
    // here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag on a known layout throws, even though every
      // branch below would return null anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The four buckets match those of the single-view overload: (n - 1) / 50 for n from 1 to 177
      // gives 0 to 3, and each returns null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return null;
        }
        case 1: {
          return null;
        }
        case 2: {
          return null;
        }
        case 3: {
          return null;
        }
      }
    }
    // Reached for a null-free array whose layout id is not in layoutIds.
    return null;
  }

  /**
   * Reads a root tag ("layout/<name>_0") back into the id of the layout it names; 0 when the
   * layout is not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // Both checks must pass before taking the substring: "layout/" is 7 characters and "_0" is 2,
    // and since '/' and '_' differ, the prefix and suffix can't overlap, so the indices 7 and
    // length - 2 are always in order.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Example: "layout/activity_main_0" becomes "activity_main", and reflection reads the static
      // int field R.layout.activity_main; getInt takes null as the receiver because the field is
      // static.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The resource id itself is returned, not the private number; a field present in R.layout
      // but absent from layoutIds gives 0, the same as an unknown tag.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching field, or a field that can't be read, ends here and is reported as
      // 0 instead of an exception.
      return 0;
    }
  }

  /**
   * The names of this module's BR ids, for the binding library's messages.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<String>(10);

  static {
    // Each put pairs a BR id with its name; if two BR constants shared a value, only the later
    // name would be kept.
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.billsViewModel, "billsViewModel");
    BR_NAMES.put(BR.loginViewModel, "loginViewModel");
    BR_NAMES.put(BR.merchantViewModel, "merchantViewModel");
    BR_NAMES.put(BR.messagesViewModel, "messagesViewModel");
    BR_NAMES.put(BR.otpViewModel, "otpViewModel");
    BR_NAMES.put(BR.personalInfo, "personalInfo");
    BR_NAMES.put(BR.verifyViewModel, "verifyViewModel");
    BR_NAMES.put(BR.viewModel, "viewModel");
    BR_NAMES.put(BR.webViewModel, "webViewModel");
  }

  /**
   * Returns the name put for the id, or null for an id not in BR_NAMES, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }
}
