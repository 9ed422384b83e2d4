/*
 * Groups the PayBillsType enum, each constant carrying a lowercase string value.
 */
package com.briretia.commonbiz.flutter

class NativeMethod {
    enum class PayBillsType(val value: String) {
        Current("current"), All("all")
    }
}
