package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * A content page made of containers. Kept as the server sends it, every key and value.
 */
class MultiContainers : HashMap<String, Any?>(), Serializable
