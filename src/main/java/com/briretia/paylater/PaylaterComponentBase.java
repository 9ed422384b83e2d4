package com.briretia.paylater;

import com.briretia.biometrics.kyc.BiometricsKycInjector;
import com.briretia.commonbiz.deeplink.DeepLinkInjector;
import com.briretia.paylater.challenge.EmailOTPActivityMembersInjector;
import com.briretia.paylater.challenge.OTPActivityMembersInjector;
import com.briretia.paylater.challenge.PasscodeActivityMembersInjector;
import com.briretia.paylater.moudle.inspiration.InspirationDetailsInjector;
import com.briretia.paylater.moudle.inspiration.InspirationVideoInjector;
import com.briretia.paylater.moudle.inspiration.UserProfileInjector;
import com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardPersonalInfoInjector;
import com.briretia.paylater.moudle.main.ui.EnhancedKycActivityEntryPoint;
import com.briretia.paylater.moudle.main.ui.MainActivityInjector;
import com.briretia.paylater.moudle.main.ui.PersonalInfoEntryActivityEntryPoint;
import com.briretia.paylater.moudle.main.ui.SettingActivityEntryPoint;
import com.briretia.paylater.moudle.me.message.MessagesActivityInjector;
import com.briretia.paylater.moudle.merchant.ui.OfflineOutletsActivityInjector;
import com.briretia.paylater.moudle.merchant.ui.OpsCategoryActivityInjector;
import com.briretia.paylater.moudle.merchant.ui.VisitHistoryActivityInjector;
import com.briretia.paylater.moudle.payment.confirm.NewPrePaymentSuccessActivityInjector;
import com.briretia.paylater.moudle.search.SearchActivityInjector;

/**
 * Gathers every activity-level injector and entry point into one type, so a single component
 * object can serve all listed activities. CreditInjectActivity.inject() casts generatedComponent() to
 * PersonalInformationEditInjector, and that cast only succeeds while that interface stays in this
 * list. Dropping an entry still compiles, but the matching activity fails with a
 * ClassCastException when it injects. A new injected activity needs its interface added here. The
 * list covers both the com.briretia.payment and com.briretia.payment.v1 bind and payment-method
 * activities, and their names mix the Injector, EntryPoint, MembersInjector and _GeneratedInjector
 * suffixes. Each is referenced under its own name, so renaming one means changing it here as well.
 * The class declares no members of its own.
 */
public abstract class PaylaterComponentBase implements com.briretia.biometrics.challenge.BiometricsChallengeInjector,
    BiometricsKycInjector, DeepLinkInjector, com.briretia.moudle.credit.ui.PersonalInformationEditInjector,
    EmailOTPActivityMembersInjector, com.briretia.paylater.challenge.IdentityActivityMembersInjector,
    OTPActivityMembersInjector, PasscodeActivityMembersInjector,
    com.briretia.paylater.moudle.address.ui.EditAddressActivityMembersInjector,
    com.briretia.paylater.moudle.auditing.AuditingActivityMembersInjector,
    com.briretia.paylater.moudle.deals.DealsActivityInjector,
    com.briretia.paylater.moudle.debug.DebugActivityInjector,
    com.briretia.paylater.moudle.debug.DebugQRScanActivityInjector,
    com.briretia.paylater.moudle.email.check.EmailCheckActivityInjector,
    com.briretia.paylater.moudle.email.edit.EmailEditActivityInjector,
    com.briretia.paylater.moudle.favorites.FavoriteListInjector, InspirationDetailsInjector,
    InspirationVideoInjector, UserProfileInjector,
    com.briretia.paylater.moudle.kyc.landingpage.KycLandingPageActivityInjector,
    com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivityInjector,
    com.briretia.paylater.moudle.kyc.personalinfo.ndid.BaseFlutterKycActivityInjector,
    com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa.NDIDDOPAPersonalInfoActivityInjector,
    com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal.NDIDPersonalInfoInjector,
    com.briretia.paylater.moudle.kyc.personalinfo.ndid.result.NDIDResultInjector,
    PHCardPersonalInfoInjector, com.briretia.paylater.moudle.kyc.personalinfo.ui.PersonalInfoInjector,
    com.briretia.paylater.moudle.kyc.personalinfo.ui.SecondPersonalInfoInjector,
    com.briretia.paylater.moudle.language.ui.CheckLocaleInjector,
    com.briretia.paylater.moudle.launcher.LaunchActivityInjector,
    com.briretia.paylater.moudle.login.ui.LoginActivityInjector,
    com.briretia.paylater.moudle.main.ui.ApplicationDisplayInfoActivityInjector,
    com.briretia.paylater.moudle.main.ui.BaseFlutterActivityInjector,
    com.briretia.paylater.moudle.main.ui.BaseSettingActivityEntryPoint,
    EnhancedKycActivityEntryPoint, MainActivityInjector, PersonalInfoEntryActivityEntryPoint,
    SettingActivityEntryPoint, com.briretia.paylater.moudle.me.account.AccountInjector,
    com.briretia.paylater.moudle.me.edit.EditProfileInjector,
    com.briretia.paylater.moudle.me.message.MessageDetailInjector, MessagesActivityInjector,
    com.briretia.paylater.moudle.me.support.SupportActivityInjector,
    com.briretia.paylater.moudle.merchant.ui.MerchantHomePageV3ActivityInjector,
    OfflineOutletsActivityInjector, OpsCategoryActivityInjector, VisitHistoryActivityInjector,
    com.briretia.paylater.moudle.order.ui.BillsActivityInjector,
    com.briretia.paylater.moudle.order.ui.OrderDetailsActivityInjector,
    com.briretia.paylater.moudle.order.ui.TrackOrderActivityInjector,
    com.briretia.paylater.moudle.payment.card.AtomeCardRepaymentActivityInjector,
    com.briretia.paylater.moudle.payment.card.BaseFlutterRepaymentActivityInjector,
    com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivityInjector,
    com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentNewActivityInjector,
    NewPrePaymentSuccessActivityInjector,
    com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentActivityInjector,
    com.briretia.paylater.moudle.payment.create.CreatePaymentActivityInjector,
    com.briretia.paylater.moudle.payment.overdue.ui.OverduePaymentActivityInjector,
    com.briretia.paylater.moudle.payment.overdue.ui.OverdueRepaymentDetailActivityInjector,
    com.briretia.paylater.moudle.payment.result.NewPaymentSuccessActivityInjector,
    com.briretia.paylater.moudle.paypassword.create.PayPassWordActivityInjector,
    com.briretia.paylater.moudle.paypassword.setting.PayPasswordSettingInjector,
    com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryInjector,
    com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherInjector,
    com.briretia.paylater.moudle.scan.PaymentCodeInjector,
    com.briretia.paylater.moudle.scan.QRCaptureInjector, SearchActivityInjector,
    com.briretia.paylater.moudle.splash.SplashActivityInjector,
    com.briretia.paylater.moudle.stylewebview.StyleWebViewActivityInjector,
    com.briretia.paylater.widget.webview.ui.WebViewActivityEntryPoint,
    com.briretia.payment.bind.ui.BindBankAccountActivityInjector,
    com.briretia.payment.bind.ui.BindBankCardActivityInjector,
    com.briretia.payment.bind.ui.BindDebitCardActivityInjector,
    com.briretia.payment.paymentMethod.ui.ManageBankAccountActivity_GeneratedInjector,
    com.briretia.payment.paymentMethod.ui.ManageBankCardActivity_GeneratedInjector,
    com.briretia.payment.paymentMethod.ui.PaymentMethodListActivity_GeneratedInjector,
    com.briretia.payment.v1.bind.ui.BindBankAccountActivity_GeneratedInjector,
    com.briretia.payment.v1.bind.ui.BindBankCardActivity_GeneratedInjector,
    com.briretia.payment.v1.paymentMethod.ui.ManageBankAccountActivityInjector,
    com.briretia.payment.v1.paymentMethod.ui.ManageBankCardActivityInjector,
    com.briretia.payment.v1.paymentMethod.ui.PaymentMethodListActivityInjector,
    com.briretia.payment.v1.ui.MultiPaymentMethodTypeActivityInjector, dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
