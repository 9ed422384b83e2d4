/*
 * Builds the route table for the "path" group. Its single loadInto method puts 63 ACTIVITY routes
 * into the atlas map handed in by ARouter. Each key is the route string that callers navigate
 * with, and each value is a RouteMeta naming the target Activity class. Seven entries also carry a
 * small map from extra names to integer type codes, and the rest pass null. The class keeps no
 * state, so a second call re-puts the same keys with fresh RouteMeta objects, replacing the
 * earlier ones.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivity;
import com.briretia.paylater.challenge.ChallengeEmailOTPActivity;
import com.briretia.paylater.challenge.ChallengeIdentityActivity;
import com.briretia.paylater.challenge.ChallengeOTPActivity;
import com.briretia.paylater.challenge.ChallengePasscodeActivity;
import com.briretia.paylater.moudle.address.ui.EditAddressActivity;
import com.briretia.paylater.moudle.deals.DealsActivity;
import com.briretia.paylater.moudle.debug.DebugActivity;
import com.briretia.paylater.moudle.debug.DebugQRScanActivity;
import com.briretia.paylater.moudle.debug.LottiePreviewActivity;
import com.briretia.paylater.moudle.email.check.EmailCheckActivity;
import com.briretia.paylater.moudle.email.edit.EmailEditActivity;
import com.briretia.paylater.moudle.favorites.FavoriteListActivity;
import com.briretia.paylater.moudle.inspiration.InspirationDetailsActivity;
import com.briretia.paylater.moudle.inspiration.InspirationVideoActivity;
import com.briretia.paylater.moudle.inspiration.UserProfileActivity;
import com.briretia.paylater.moudle.kyc.landingpage.KycLandingPageActivity;
import com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivity;
import com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa.NDIDDOPAPersonalInfoActivity;
import com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal.NDIDPersonalInfoActivity;
import com.briretia.paylater.moudle.kyc.personalinfo.ndid.result.NDIDResultActivity;
import com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardPersonalInfoActivity;
import com.briretia.paylater.moudle.kyc.personalinfo.ui.PersonalInfoActivity;
import com.briretia.paylater.moudle.kyc.personalinfo.ui.SecondPersonalInfoActivity;
import com.briretia.paylater.moudle.language.ui.CheckLocaleActivity;
import com.briretia.paylater.moudle.launcher.LaunchActivity;
import com.briretia.paylater.moudle.login.ui.LoginActivity;
import com.briretia.paylater.moudle.main.ui.ApplicationDisplayInfoActivity;
import com.briretia.paylater.moudle.main.ui.BaseFlutterActivity;
import com.briretia.paylater.moudle.main.ui.EnhancedKycActivity;
import com.briretia.paylater.moudle.main.ui.MainActivity;
import com.briretia.paylater.moudle.main.ui.PersonalInfoEntryActivity;
import com.briretia.paylater.moudle.me.account.AccountDeletedActivity;
import com.briretia.paylater.moudle.me.edit.EditProfileActivity;
import com.briretia.paylater.moudle.me.message.MessageDetailActivity;
import com.briretia.paylater.moudle.me.message.MessagesActivity;
import com.briretia.paylater.moudle.merchant.ui.MerchantHomePageV3Activity;
import com.briretia.paylater.moudle.merchant.ui.OfflineOutletsActivity;
import com.briretia.paylater.moudle.merchant.ui.OpsCategoryActivity;
import com.briretia.paylater.moudle.merchant.ui.VisitHistoryActivity;
import com.briretia.paylater.moudle.order.ui.BillsActivity;
import com.briretia.paylater.moudle.order.ui.OrderDetailsActivity;
import com.briretia.paylater.moudle.order.ui.TrackOrderActivity;
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity;
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentNewActivity;
import com.briretia.paylater.moudle.payment.confirm.NewPrePaymentSuccessActivity;
import com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentActivity;
import com.briretia.paylater.moudle.payment.create.CreatePaymentActivity;
import com.briretia.paylater.moudle.payment.overdue.ui.OverdueDetailActivity;
import com.briretia.paylater.moudle.payment.overdue.ui.OverduePaymentActivity;
import com.briretia.paylater.moudle.payment.overdue.ui.OverduePaymentResultActivity;
import com.briretia.paylater.moudle.payment.overdue.ui.OverdueRepaymentDetailActivity;
import com.briretia.paylater.moudle.payment.result.NewPaymentSuccessActivity;
import com.briretia.paylater.moudle.paypassword.create.PayPassWordActivity;
import com.briretia.paylater.moudle.paypassword.setting.PayPasswordSettingActivity;
import com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryActivity;
import com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherActivity;
import com.briretia.paylater.moudle.scan.PaymentCodeActivity;
import com.briretia.paylater.moudle.scan.QRCaptureActivity;
import com.briretia.paylater.moudle.search.SearchActivity;
import com.briretia.paylater.moudle.splash.SplashActivity;
import com.briretia.paylater.moudle.stylewebview.StyleWebViewActivity;
import com.briretia.paylater.widget.webview.ui.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing IRouteGroup lets ARouter fill its route table from this class for the group "path".
 * The group string passed to every RouteMeta.build call below matches the first segment of each
 * key.
 */
public class ARouter$$Group$$path implements IRouteGroup {
  /**
   * atlas must be non-null and writable: a null map fails with NullPointerException on the first
   * put, and a map that rejects put throws UnsupportedOperationException before any route is
   * added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is mixed case while the RouteMeta path is lower-cased. Many entries below follow
    // this pattern, so code that compares against the stored path cannot assume it equals the key.
    atlas.put("/path/AccountDeletedActivity", RouteMeta.build(RouteType.ACTIVITY, AccountDeletedActivity.class, "/path/accountdeletedactivity", "path", null, -1, -2147483648));
    // The route name does not follow the class name: "/path/BNPLListPage" opens BillsActivity.
    // Callers depend only on the key, so the target class can change without touching them.
    atlas.put("/path/BNPLListPage", RouteMeta.build(RouteType.ACTIVITY, BillsActivity.class, "/path/bnpllistpage", "path", null, -1, -2147483648));
    // This and the next two challenge routes share the group with ChallengeEmailOTPActivity
    // further down, so all four are registered by the same loadInto call.
    atlas.put("/path/ChallengeIdentityActivity", RouteMeta.build(RouteType.ACTIVITY, ChallengeIdentityActivity.class, "/path/challengeidentityactivity", "path", null, -1, -2147483648));
    atlas.put("/path/ChallengeOTPActivity", RouteMeta.build(RouteType.ACTIVITY, ChallengeOTPActivity.class, "/path/challengeotpactivity", "path", null, -1, -2147483648));
    atlas.put("/path/ChallengePasscodeActivity", RouteMeta.build(RouteType.ACTIVITY, ChallengePasscodeActivity.class, "/path/challengepasscodeactivity", "path", null, -1, -2147483648));
    // Plain entries like this one pass null for extras and share the same trailing arguments, -1
    // and Integer.MIN_VALUE, as every other route in this method.
    atlas.put("/path/DealsActivity", RouteMeta.build(RouteType.ACTIVITY, DealsActivity.class, "/path/dealsactivity", "path", null, -1, -2147483648));
    atlas.put("/path/FavoriteList", RouteMeta.build(RouteType.ACTIVITY, FavoriteListActivity.class, "/path/favoritelist", "path", null, -1, -2147483648));
    atlas.put("/path/InspirationVideoActivity", RouteMeta.build(RouteType.ACTIVITY, InspirationVideoActivity.class, "/path/inspirationvideoactivity", "path", null, -1, -2147483648));
    atlas.put("/path/KycLandingPageActivity", RouteMeta.build(RouteType.ACTIVITY, KycLandingPageActivity.class, "/path/kyclandingpageactivity", "path", null, -1, -2147483648));
    // The three NDID routes use their class names as keys; only the stored path lower-cases them,
    // for example "/path/ndiddopapersonalinfoactivity" for this one.
    atlas.put("/path/NDIDDOPAPersonalInfoActivity", RouteMeta.build(RouteType.ACTIVITY, NDIDDOPAPersonalInfoActivity.class, "/path/ndiddopapersonalinfoactivity", "path", null, -1, -2147483648));
    atlas.put("/path/NDIDPersonalInfoActivity", RouteMeta.build(RouteType.ACTIVITY, NDIDPersonalInfoActivity.class, "/path/ndidpersonalinfoactivity", "path", null, -1, -2147483648));
    atlas.put("/path/NDIDResultActivity", RouteMeta.build(RouteType.ACTIVITY, NDIDResultActivity.class, "/path/ndidresultactivity", "path", null, -1, -2147483648));
    // The key "/path/NewMerchantHomePageActivity" is kept while the class it opens is
    // MerchantHomePageV3Activity, so the key no longer matches the class name.
    atlas.put("/path/NewMerchantHomePageActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantHomePageV3Activity.class, "/path/newmerchanthomepageactivity", "path", null, -1, -2147483648));
    atlas.put("/path/PHCardPersonalInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PHCardPersonalInfoActivity.class, "/path/phcardpersonalinfoactivity", "path", null, -1, -2147483648));
    // This target sits in a different package tree from the others, yet it joins the same group
    // because the group argument here is "path". Group membership comes from that argument, not
    // from where the class lives.
    atlas.put("/path/PaymentRequestMiddlePageActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentRequestMiddlePageActivity.class, "/path/paymentrequestmiddlepageactivity", "path", null, -1, -2147483648));
    atlas.put("/path/PersonalInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/path/personalinfoactivity", "path", null, -1, -2147483648));
    atlas.put("/path/SecondPersonalInfoActivity", RouteMeta.build(RouteType.ACTIVITY, SecondPersonalInfoActivity.class, "/path/secondpersonalinfoactivity", "path", null, -1, -2147483648));
    atlas.put("/path/StyleWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, StyleWebViewActivity.class, "/path/stylewebviewactivity", "path", null, -1, -2147483648));
    // Keys may have more than two segments, as in "/path/application/process"; the group is still
    // only the first segment.
    atlas.put("/path/application/process", RouteMeta.build(RouteType.ACTIVITY, ApplicationDisplayInfoActivity.class, "/path/application/process", "path", null, -1, -2147483648));
    atlas.put("/path/baseFlutter", RouteMeta.build(RouteType.ACTIVITY, BaseFlutterActivity.class, "/path/baseflutter", "path", null, -1, -2147483648));
    // This and the next two debug routes are put into the same atlas as the other screens, with
    // the same RouteType and trailing arguments.
    atlas.put("/path/debug/lottiePreview", RouteMeta.build(RouteType.ACTIVITY, LottiePreviewActivity.class, "/path/debug/lottiepreview", "path", null, -1, -2147483648));
    atlas.put("/path/debugscan", RouteMeta.build(RouteType.ACTIVITY, DebugQRScanActivity.class, "/path/debugscan", "path", null, -1, -2147483648));
    atlas.put("/path/develop", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/path/develop", "path", null, -1, -2147483648));
    // The key is already all lower case, so here the key and the stored path are the same string.
    atlas.put("/path/enhancedkyc", RouteMeta.build(RouteType.ACTIVITY, EnhancedKycActivity.class, "/path/enhancedkyc", "path", null, -1, -2147483648));
    atlas.put("/path/inspiration_author_profile", RouteMeta.build(RouteType.ACTIVITY, UserProfileActivity.class, "/path/inspiration_author_profile", "path", null, -1, -2147483648));
    atlas.put("/path/inspiration_detail", RouteMeta.build(RouteType.ACTIVITY, InspirationDetailsActivity.class, "/path/inspiration_detail", "path", null, -1, -2147483648));
    // The "ivs" segment is part of the path string only; it does not create a separate group,
    // which stays "path".
    atlas.put("/path/ivs/ChallengeEmailOTPActivity", RouteMeta.build(RouteType.ACTIVITY, ChallengeEmailOTPActivity.class, "/path/ivs/challengeemailotpactivity", "path", null, -1, -2147483648));
    // The double-brace HashMap is an anonymous HashMap subclass whose instance initializer runs
    // put once. This declares a single extra, "From", with type code 8 for EmailCheckActivity.
    atlas.put("/path/ivs/CheckEmailActivity", RouteMeta.build(RouteType.ACTIVITY, EmailCheckActivity.class, "/path/ivs/checkemailactivity", "path", new HashMap<String, Integer>() {{put("From", 8); }}, -1, -2147483648));
    // The extra "is_forget" is declared with code 0, which differs from the 8 on the line above,
    // so the two extras are registered with different type codes.
    atlas.put("/path/ivs/EditEmailActivity", RouteMeta.build(RouteType.ACTIVITY, EmailEditActivity.class, "/path/ivs/editemailactivity", "path", new HashMap<String, Integer>() {{put("is_forget", 0); }}, -1, -2147483648));
    atlas.put("/path/language/setting_page", RouteMeta.build(RouteType.ACTIVITY, CheckLocaleActivity.class, "/path/language/setting_page", "path", null, -1, -2147483648));
    atlas.put("/path/launcher", RouteMeta.build(RouteType.ACTIVITY, LaunchActivity.class, "/path/launcher", "path", null, -1, -2147483648));
    atlas.put("/path/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/path/login", "path", null, -1, -2147483648));
    atlas.put("/path/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/path/main", "path", null, -1, -2147483648));
    atlas.put("/path/me/edit_address", RouteMeta.build(RouteType.ACTIVITY, EditAddressActivity.class, "/path/me/edit_address", "path", null, -1, -2147483648));
    atlas.put("/path/me/edit_profile", RouteMeta.build(RouteType.ACTIVITY, EditProfileActivity.class, "/path/me/edit_profile", "path", null, -1, -2147483648));
    atlas.put("/path/me/message_detail", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/path/me/message_detail", "path", null, -1, -2147483648));
    atlas.put("/path/me/messages", RouteMeta.build(RouteType.ACTIVITY, MessagesActivity.class, "/path/me/messages", "path", null, -1, -2147483648));
    // This map declares two extras, "title" and "categoryId". Both use code 8, so a route can list
    // several extras under one code, each under its own name.
    atlas.put("/path/merchant/category", RouteMeta.build(RouteType.ACTIVITY, OpsCategoryActivity.class, "/path/merchant/category", "path", new HashMap<String, Integer>() {{put("title", 8); put("categoryId", 8); }}, -1, -2147483648));
    // A single extra, "merchantId", is declared with code 8, the same code that the category route
    // above uses for its two names.
    atlas.put("/path/merchant/offline_outlets", RouteMeta.build(RouteType.ACTIVITY, OfflineOutletsActivity.class, "/path/merchant/offline_outlets", "path", new HashMap<String, Integer>() {{put("merchantId", 8); }}, -1, -2147483648));
    atlas.put("/path/merchant/visit_history", RouteMeta.build(RouteType.ACTIVITY, VisitHistoryActivity.class, "/path/merchant/visit_history", "path", null, -1, -2147483648));
    atlas.put("/path/order_details", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/path/order_details", "path", null, -1, -2147483648));
    atlas.put("/path/order_overdue_details", RouteMeta.build(RouteType.ACTIVITY, OverdueRepaymentDetailActivity.class, "/path/order_overdue_details", "path", null, -1, -2147483648));
    // "/path/passcodeChange" opens PayPassWordActivity and "/path/passcodeSet" opens
    // PayPasswordSettingActivity. Both keys are mixed case, while the stored paths are
    // "/path/passcodechange" and "/path/passcodeset".
    atlas.put("/path/passcodeChange", RouteMeta.build(RouteType.ACTIVITY, PayPassWordActivity.class, "/path/passcodechange", "path", null, -1, -2147483648));
    atlas.put("/path/passcodeSet", RouteMeta.build(RouteType.ACTIVITY, PayPasswordSettingActivity.class, "/path/passcodeset", "path", null, -1, -2147483648));
    atlas.put("/path/payment/code", RouteMeta.build(RouteType.ACTIVITY, PaymentCodeActivity.class, "/path/payment/code", "path", null, -1, -2147483648));
    // "/path/payment/confirm" and "/path/payment/confirm_new" are two distinct keys for two
    // different classes; neither key is derived from the other.
    atlas.put("/path/payment/confirm", RouteMeta.build(RouteType.ACTIVITY, ConfirmPaymentActivity.class, "/path/payment/confirm", "path", null, -1, -2147483648));
    atlas.put("/path/payment/confirm_new", RouteMeta.build(RouteType.ACTIVITY, ConfirmPaymentNewActivity.class, "/path/payment/confirm_new", "path", null, -1, -2147483648));
    atlas.put("/path/payment/create", RouteMeta.build(RouteType.ACTIVITY, CreatePaymentActivity.class, "/path/payment/create", "path", null, -1, -2147483648));
    // "/path/payment/overdue" and its "/detail" and "/result" children are independent keys.
    // Registering one does not register the others, and each points to its own Activity class.
    atlas.put("/path/payment/overdue", RouteMeta.build(RouteType.ACTIVITY, OverduePaymentActivity.class, "/path/payment/overdue", "path", null, -1, -2147483648));
    atlas.put("/path/payment/overdue/detail", RouteMeta.build(RouteType.ACTIVITY, OverdueDetailActivity.class, "/path/payment/overdue/detail", "path", null, -1, -2147483648));
    atlas.put("/path/payment/overdue/result", RouteMeta.build(RouteType.ACTIVITY, OverduePaymentResultActivity.class, "/path/payment/overdue/result", "path", null, -1, -2147483648));
    atlas.put("/path/payment/prepayment", RouteMeta.build(RouteType.ACTIVITY, PreConfirmPaymentActivity.class, "/path/payment/prepayment", "path", null, -1, -2147483648));
    // "paymentIntentResult" is declared with code 9, the same code that "order" uses on the next
    // line.
    atlas.put("/path/payment/prepaymentResultPath", RouteMeta.build(RouteType.ACTIVITY, NewPrePaymentSuccessActivity.class, "/path/payment/prepaymentresultpath", "path", new HashMap<String, Integer>() {{put("paymentIntentResult", 9); }}, -1, -2147483648));
    // Two puts in the initializer declare "order_extra" with code 11 and "order" with code 9. Each
    // extra keeps its own code, so one route can declare extras with different codes.
    atlas.put("/path/payment/success", RouteMeta.build(RouteType.ACTIVITY, NewPaymentSuccessActivity.class, "/path/payment/success", "path", new HashMap<String, Integer>() {{put("order_extra", 11); put("order", 9); }}, -1, -2147483648));
    atlas.put("/path/personal", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoEntryActivity.class, "/path/personal", "path", null, -1, -2147483648));
    atlas.put("/path/scan", RouteMeta.build(RouteType.ACTIVITY, QRCaptureActivity.class, "/path/scan", "path", null, -1, -2147483648));
    atlas.put("/path/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/path/search", "path", null, -1, -2147483648));
    // "/path/splash" and "/path/launcher" are separate routes to different classes, SplashActivity
    // and LaunchActivity, even though both sit at the top level of the group.
    atlas.put("/path/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/path/splash", "path", null, -1, -2147483648));
    atlas.put("/path/track_order", RouteMeta.build(RouteType.ACTIVITY, TrackOrderActivity.class, "/path/track_order", "path", null, -1, -2147483648));
    // The key "/path/verifyIdentity" maps to VerifyIdentityActivity, while the stored path is
    // "/path/verifyidentity", which differs only in case.
    atlas.put("/path/verifyIdentity", RouteMeta.build(RouteType.ACTIVITY, VerifyIdentityActivity.class, "/path/verifyidentity", "path", null, -1, -2147483648));
    atlas.put("/path/vouchers", RouteMeta.build(RouteType.ACTIVITY, MyVoucherActivity.class, "/path/vouchers", "path", null, -1, -2147483648));
    // "/path/vouchers/history" is its own key, not something resolved through "/path/vouchers";
    // the two open VoucherHistoryActivity and MyVoucherActivity respectively.
    atlas.put("/path/vouchers/history", RouteMeta.build(RouteType.ACTIVITY, VoucherHistoryActivity.class, "/path/vouchers/history", "path", null, -1, -2147483648));
    // This is the last entry, declaring "arguments" with code 11. All 63 keys in this method are
    // distinct, so the atlas gains 63 entries, except for any keys it already held, which put
    // replaces.
    atlas.put("/path/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/path/webview", "path", new HashMap<String, Integer>() {{put("arguments", 11); }}, -1, -2147483648));
  }
}
