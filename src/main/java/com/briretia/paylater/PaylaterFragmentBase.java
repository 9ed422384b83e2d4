package com.briretia.paylater;

import com.briretia.commonbiz.flutter.FlutterFragmentInjector;
import com.briretia.paylater.moudle.deals.DealsFragmentInjector;
import com.briretia.paylater.moudle.finance.DatePickerInjector;
import com.briretia.paylater.moudle.finance.BottomSheetInjector;
import com.briretia.paylater.moudle.inspiration.InspirationRelatedInjector;
import com.briretia.paylater.moudle.login.ui.VerifyFragmentInjector;
import com.briretia.paylater.moudle.main.ui.NoMerchantHomeFragmentInjector;
import com.briretia.paylater.moudle.main.ui.InspirationFragmentEntryPoint;
import com.briretia.paylater.moudle.main.ui.NewHomeFragmentEntryPoint;
import com.briretia.paylater.moudle.main.ui.SubInspirationFragmentEntryPoint;
import com.briretia.paylater.moudle.merchant.ui.MerchantInspirationFragmentInjector;
import com.briretia.paylater.moudle.merchant.ui.SkuListFragmentInjector;
import com.briretia.paylater.moudle.payment.confirm.DiscountDialogFragmentInjector;
import com.briretia.paylater.moudle.payment.confirm.TenorListDialogInjector;

/**
 * Fragment-level counterpart of PaylaterComponentBase, covering fragments, dialogs and bottom
 * sheets. A fragment's inject step casts the component to its own injector interface, so each
 * injected fragment's interface must stay listed here. Removing one still compiles but fails with
 * a ClassCastException at runtime. Both the com.briretia.payment and com.briretia.payment.v1 bind pages
 * appear. The class declares no members.
 */
public abstract class PaylaterFragmentBase implements
    com.briretia.commonbiz.flutter.FlutterActivityInjector, FlutterFragmentInjector,
    DealsFragmentInjector, DatePickerInjector, BottomSheetInjector, InspirationRelatedInjector,
    com.briretia.paylater.moudle.kyc.ocr.fragment.OcrConfirmFragmentInjector,
    com.briretia.paylater.moudle.login.ui.LoginFragmentInjector, VerifyFragmentInjector,
    com.briretia.paylater.moudle.main.ui.FlutterMeFragmentEntryPoint, InspirationFragmentEntryPoint,
    NewHomeFragmentEntryPoint, NoMerchantHomeFragmentInjector,
    SubInspirationFragmentEntryPoint,
    com.briretia.paylater.moudle.main.ui.bill.BillFragmentInjector,
    com.briretia.paylater.moudle.main.ui.bill.BillTabFragmentInjector,
    MerchantInspirationFragmentInjector, SkuListFragmentInjector,
    DiscountDialogFragmentInjector, TenorListDialogInjector,
    com.briretia.paylater.moudle.promotion.ui.voucher.VoucherAvailableDialogInjector,
    com.briretia.paylater.moudle.stylewebview.giftCard.GiftCardFragmentInjector,
    com.briretia.paylater.moudle.stylewebview.vocher.UsedRewardDialogInjector,
    com.briretia.paylater.moudle.stylewebview.vocher.VoucherPartyFragmentInjector,
    com.briretia.paylater.utils.paymentMethod.PaymentMethodSheetInjector,
    com.briretia.paylater.utils.paymentMethod.PaymentMethodDialogInjector,
    com.briretia.paylater.widget.webview.ui.sheet.MerchantInfoBottomSheetEntryPoint,
    com.briretia.paylater.widget.webview.ui.sheet.MerchantOutletsBottomSheetEntryPoint,
    com.briretia.paylater.widget.webview.ui.sheet.MerchantRewardsPagesBottomSheetEntryPoint,
    com.briretia.paylater.widget.webview.ui.sheet.MerchantSavePagesBottomSheetEntryPoint,
    com.briretia.payment.bind.ui.BankSelectorDialogFragmentInjector,
    com.briretia.payment.bind.ui.BindBankAccountTransferPageInjector,
    com.briretia.payment.v1.bind.ui.BankSelectorDialogFragment_GeneratedInjector,
    com.briretia.payment.v1.bind.ui.BindBankAccountTransferPage_GeneratedInjector, dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
