/*
 * Supplies the EventDao used for storing analytics events.
 */
package com.briretia.core.analytics

import com.briretia.core.dao.EventDao

interface DaoProvider {
    fun getDao(): EventDao
}
