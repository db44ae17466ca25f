/*
 * Declares the login_session_table operations that LoginSessionViewModel uses: suspend insert or
 * replace, update and delete all, plus an observable read of one client's session.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * The patient's login session.
 * @see LoginSessionDao_Impl
 */
@Dao
interface LoginSessionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLoginSession(loginSession: LoginSession)

    @Update
    suspend fun updateLoginSession(loginSession: LoginSession)

    @Query("DELETE FROM login_session_table")
    suspend fun clearLoginSessionTable()

    /**
     * LIMIT 1 yields a single row even if the client has several; the LiveData holds null while no
     * row matches.
     */
    @Query("SELECT * FROM login_session_table WHERE idClient = :idClient LIMIT 1")
    fun getLoginSession(idClient: Int): LiveData<LoginSession?>
}
