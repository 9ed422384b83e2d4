/*
 * Declares an empty class that holds no state and has no behaviour.
 */
package com.briretia.commonbiz.network

class NetworkPlaceholderTwo
