package com.briretia.paylater.weboffline

import com.briretia.paylater.work.Worker

/**
 * Passes no builder to Worker.
 */
class WebOfflineWorkBase protected constructor() : Worker(null)
