package com.briretia.core.events

/** Posted on the event bus once the user has logged out. */
class LogoutEvent
