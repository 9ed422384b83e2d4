// Plain stand-in for the Zendesk Support SDK (a help-desk service, not rebuilt here):
// the callback its requests answer through. Only named as a type by the app, so it has no members.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
}
