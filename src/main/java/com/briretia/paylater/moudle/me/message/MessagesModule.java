package com.briretia.paylater.moudle.me.message;

/**
 * The view-model key its key factory hands to the Hilt view-model map: the class name of
 * MessagesViewModel.
 */
public final class MessagesModule {
  public static String provideString() {
    return "com.briretia.paylater.moudle.me.message.MessagesViewModel";
  }
}
