package com.briretia.paylater.moudle.login.ui

/**
 * Posted when a login page is about to open; a login page already paused below it finishes.
 */
class LoginPageEvent
