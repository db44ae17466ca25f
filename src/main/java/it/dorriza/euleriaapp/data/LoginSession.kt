/*
 * Holds one row of login_session_table; id is the primary key and is set after construction.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Entity

/**
 * The patient's login session: the tokens the server sent in its response headers. Two sessions
 * are equal when their constructor fields are; id and privacy do not take part.
 */
@Entity(tableName = "login_session_table", primaryKeys = ["id"])
data class LoginSession(
    val idClient: Int,
    val access_token: String?,
    val client: String?,
    val expiry: String?,
    val uid: String?,
    val token_type: String?,
    val LoginOn: Boolean
) {
    /**
     * Not generated by the database: sessions left at 0 share one key, so each REPLACE insert
     * overwrites the last.
     */
    var id: Int = 0
    var privacy: Boolean = false
}
