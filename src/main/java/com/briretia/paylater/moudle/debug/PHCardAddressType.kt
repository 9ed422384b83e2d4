/*
 * Gson type token subclass that captures PHCardAddress as a runtime Type for JSON parsing.
 */
package com.briretia.paylater.moudle.debug

import com.briretia.commonbiz.user.PHCardAddress
import com.google.gson.reflect.TypeToken

class PHCardAddressType : TypeToken<PHCardAddress>()
