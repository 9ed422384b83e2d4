package com.briretia.core.dao.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import proto.EventOuterClass

/**
 * With id 0, Room assigns a new row id on insert. The event column goes through Converters.
 */
@Entity
@Keep
class EventEntity (@PrimaryKey(autoGenerate = true) val id:Long,  val event:EventOuterClass.Event, val appVersion:String, val userId:String){}
