package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * The GB Prime Pay token API's answer, kept as it is sent, every key and value.
 */
class GBPayTokenResponse : HashMap<String, Any?>(), Serializable
