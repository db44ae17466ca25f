package it.dorriza.euleriaapp.data

import androidx.room.Dao

/**
 * The users' DAO; no query of it is called yet.
 * @see UserDao_Impl
 */
@Dao
interface UserDao
