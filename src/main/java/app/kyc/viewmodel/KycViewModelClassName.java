/*
 * Returns a fixed, fully qualified class name string and holds no other state.
 */
package app.kyc.viewmodel;

public final class KycViewModelClassName {

  public static String getViewModelClassName() {
    return "com.briretia.paylater.moudle.kyc.personalinfo.normal.KycViewModel";
  }
}
