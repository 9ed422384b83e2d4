package com.briretia.paylater.weboffline

import com.briretia.paylater.work.Worker

/**
 * The protected no-argument constructor passes null to Worker instead of a Builder.
 */
class StubUnzipWorker protected constructor() : Worker(null)
