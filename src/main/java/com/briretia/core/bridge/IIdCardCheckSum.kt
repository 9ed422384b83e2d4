/*
 * Names the three outcomes of an ID card check: bad format, valid, or checksum failure.
 */
package com.briretia.core.bridge

interface IIdCardCheckSum {
    enum class RuleType {
        FORMAT_ERROR,
        VALID,
        CHECKSUM_FAILED
    }
}
