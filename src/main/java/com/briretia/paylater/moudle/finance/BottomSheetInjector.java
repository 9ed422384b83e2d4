package com.briretia.paylater.moudle.finance;

/**
 * FinanceBottomSheetDialogFragment casts its generatedComponent() component to this before injecting.
 */
public interface BottomSheetInjector {
  void injectCashInstructionDialog(CashInstructionDialog dialog);
}
