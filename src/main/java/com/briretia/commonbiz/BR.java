package com.briretia.commonbiz;

/**
 * Stands in for the BR class data binding generates for this module: the ids of the bindable
 * variables its layouts declare. _all (0) stands for "every property" in change callbacks; the
 * others keep the app-wide numbering, in name order, that every module's BR shares.
 */
public class BR {
  public static final int _all = 0;

  public static final int billsViewModel = 1;

  public static final int loginViewModel = 2;

  public static final int merchantViewModel = 3;

  public static final int messagesViewModel = 4;

  public static final int otpViewModel = 5;

  public static final int personalInfo = 6;

  public static final int verifyViewModel = 7;

  public static final int viewModel = 8;

  public static final int webViewModel = 9;
}
