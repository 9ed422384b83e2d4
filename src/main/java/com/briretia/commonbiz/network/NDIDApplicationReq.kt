package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * The form values of an NDID application, by field name.
 */
class NDIDApplicationReq : HashMap<String, String>(), Serializable
