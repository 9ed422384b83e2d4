/*
 * Gives the application component one method that fills PaylaterApp's dependencies.
 */
package com.briretia.paylater;

public interface PaylaterAppInjector {
  void inject(PaylaterApp paylaterApp);
}
