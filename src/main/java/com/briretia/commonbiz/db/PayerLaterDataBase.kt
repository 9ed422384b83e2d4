package com.briretia.commonbiz.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.CampaignDao
import app.db.UserDao
import com.briretia.core.dao.EventDao

/**
 * The app's local database: the signed-in user, the analytics events waiting for upload and the
 * campaign popups already shown. PayerLaterDataBase_Impl is its Room implementation.
 */
abstract class PayerLaterDataBase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun eventDao(): EventDao

    abstract fun campaignDao(): CampaignDao

    companion object {
        @Volatile
        private var instance: PayerLaterDataBase? = null

        @JvmStatic
        fun getInstance(context: Context): PayerLaterDataBase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, PayerLaterDataBase::class.java, "paylater.db")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
