package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Where an action form redirects to. Kept as the server sends it, every key and value.
 */
class RedirectInfo : HashMap<String, Any?>(), Serializable
