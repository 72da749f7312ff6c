/*
 * Keeps a local SQLite table of quiz ids with a solved flag and reads it back as Quiz objects. The
 * nested helper creates that table the first time the database is opened. selectSavedId opens the
 * database, reads every row in ascending id order and fills only the id and solved fields of each
 * Quiz. It then closes the helper, so each call reopens the database.
 */
package ru.brineria.quiz.one.model

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

class QuizDataBase(mContext: Context) {

    private val mDbHelper: DbHelper = DbHelper(mContext)
    private var mDb: SQLiteDatabase? = null

    // класс по созданию и управлению БД
    class DbHelper(mContext: Context) : SQLiteOpenHelper(mContext, DATABASE_NAME, null, DATABASE_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE $TABLE_NAME ($KEY_ID INTEGER PRIMARY KEY, $KEY_SOLVED INTEGER)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

        }
    }

    // считываем сохраненные данные из БД
    fun selectSavedId(): ArrayList<Quiz> {
        mDb = mDbHelper.writableDatabase
        // Ordering by the id column makes the returned list ascending by id; an empty table leaves
        // the list empty and only logs.
        val cursor = mDb!!.query(TABLE_NAME, null, null,
                null, null, null, KEY_ID)

        val quizes = ArrayList<Quiz>()

        if (cursor.moveToFirst()) {

            val idIndex = cursor.getColumnIndex(KEY_ID)
            val solvedIndex = cursor.getColumnIndex(KEY_SOLVED)

            do {
                // Any stored value above zero counts as solved: 1 gives true, 0 gives false.
                quizes.add(Quiz(cursor.getInt(idIndex), 0, "", "", "", "", "", cursor.getInt(solvedIndex) > 0))

            } while (cursor.moveToNext())
        } else {

            Log.d("tag", "В базе нет данных!")
        }
        cursor.close()
        // Closing the helper also closes mDb, so mDb must not be used after this method returns.
        mDbHelper.close()

        return quizes
    }

    companion object {

        private var TABLE_NAME = "quizes"
        private var DATABASE_VERSION = 7
        const val DATABASE_NAME = "quizesDB"
        private var KEY_ID = "_id"
        private var KEY_SOLVED = "solved"

        const val MAX_GROUP = 4
    }
}
