package com.briretia.paylater.weboffline

import com.briretia.paylater.work.Worker

/**
 * A worker with no work of its own: a subclass passes its builder and writes execute.
 */
abstract class StubDownloadWorker protected constructor(builder: Builder) : Worker(builder)
