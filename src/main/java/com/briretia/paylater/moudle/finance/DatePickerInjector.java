package com.briretia.paylater.moudle.finance;

/**
 * FinanceBottomSheetFragment casts its generatedComponent() component to this before injecting.
 */
public interface DatePickerInjector {
  void injectDatePickerDialog(DatePickerDialog dialog);
}
