/*
 * Declares access to the stored user as LiveData, and a count of users.
 */
package app.db

import androidx.lifecycle.LiveData
import com.briretia.commonbiz.db.entity.UserEntity

interface UserDao {

    fun observeUser(): LiveData<UserEntity?>?

    suspend fun getUserCount(): Int
}
