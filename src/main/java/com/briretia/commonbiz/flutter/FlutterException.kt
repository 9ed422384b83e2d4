/*
 * Runtime exception whose message is the given text in literal braces, followed by errorMsg on a
 * new line.
 */
package com.briretia.commonbiz.flutter

class FlutterException(message: String, errorMsg: String?) :
    RuntimeException("{$message}\n$errorMsg")
