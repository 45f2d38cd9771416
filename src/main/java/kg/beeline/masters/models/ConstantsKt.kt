/*
 * Top-level values for the shared-preferences name, the Room database file, Main and IO coroutine
 * dispatchers, calendar bounds and phone validation.
 */
@file:JvmName("ConstantsKt")

package kg.beeline.masters.models

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

const val themeSharedName = "theme_shared"
const val ROOM_DB_NAME = "main.db"
val uiDispatcher: CoroutineDispatcher = Dispatchers.Main
val bgDispatcher = Dispatchers.IO
const val CALENDAR_MIN = 3L
const val CALENDAR_MAX = 3L

/**
 * Phone number pattern
 */
const val phonePattern =
    "(^((\\+996)|(0)|(996))(\\d{2})(\\d{7})$)|(^(\\+90)(5)(\\d{9})$)|(^(\\+7)(7)(\\d{9})$)"
