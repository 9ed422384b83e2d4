package com.briretia.payment;

/**
 * Stands in for the BR class data binding generates for this module (see com.briretia.commonbiz.BR
 * for the shared numbering).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 8;
}
