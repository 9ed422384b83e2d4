package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * The answer to binding a bank account, handed on to the payment SDK as it is sent, every key and value.
 */
class BindBankAccountResp : HashMap<String, Any?>(), Serializable
