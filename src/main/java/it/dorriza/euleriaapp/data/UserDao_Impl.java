/*
 * Keeps only the RoomDatabase it is built with; having no queries to implement, it runs no SQL,
 * and getRequiredConverters reports none.
 */
package it.dorriza.euleriaapp.data;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the users; UserDao declares no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
