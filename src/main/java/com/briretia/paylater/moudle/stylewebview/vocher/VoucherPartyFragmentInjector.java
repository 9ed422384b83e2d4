/*
 * VoucherPartyBaseFragment.inject() casts its generated component to this to inject the fragment.
 */
package com.briretia.paylater.moudle.stylewebview.vocher;

public interface VoucherPartyFragmentInjector {
    void injectVoucherPartyFragment(VoucherPartyFragment voucherPartyFragment);
}
