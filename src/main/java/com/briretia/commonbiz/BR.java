package com.briretia.commonbiz;

/**
 * Stands in for the BR class data binding generates for this module: the ids of the bindable
 * variables its layouts declare. _all (0) stands for "every property" in change callbacks; the
 * others keep the app-wide numbering, in name order, that every module's BR shares.
 */
public class BR {
  public static final int _all = 0;

  public static final int loginViewModel = 1;

  public static final int merchantViewModel = 2;

  public static final int messagesViewModel = 3;

  public static final int otpViewModel = 4;

  public static final int verifyViewModel = 5;

  public static final int viewModel = 6;

  public static final int webViewModel = 7;
}
