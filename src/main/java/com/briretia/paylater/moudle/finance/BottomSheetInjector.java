package com.briretia.paylater.moudle.finance;

/**
 * FinanceBottomSheetDialogFragment casts its r() component to this before injecting.
 */
public interface BottomSheetInjector {
  void injectCashInstructionDialog(CashInstructionDialog dialog);
}
