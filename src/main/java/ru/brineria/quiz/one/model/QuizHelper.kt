/*
 * Loads every quiz task from four XML resources into one in-memory list, then restores each task's
 * solved flag from shared preferences. getInstance creates a single instance per process and keeps
 * only the application context. Ids are given in sequence across all files in read order, and the
 * same number is used as the list index and in the preference key "id<n>". saveSolvedQuiz and
 * resetSolvedAll therefore change both the list entry and the stored flag. selectGroup returns a
 * new list that holds the same Quiz objects, so flag changes show through it.
 */
package ru.brineria.quiz.one.model

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.XmlResourceParser
import android.util.Log
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import ru.brineria.quiz.one.R

/**
 * Вспомогательный класс для чтения заданий и записи их решенности
 */
class QuizHelper private constructor(
        /**
         * контекст приложения
         */
        private val mContext: Context) {

    // лист текстовых тестовых заданий
    var mQuizes: ArrayList<Quiz>

    /**
     * createQuizes must run first, because loadDataQuizes iterates over mQuizes and changes its
     * entries in place.
     */
    init {
        mQuizes = createQuizes()
        loadDataQuizes()
    }

    // считываем из памяти инфо по решенности заданий и записываем в соотв поля
    private fun loadDataQuizes() : ArrayList<Quiz> {
        val prefs = mContext.getSharedPreferences(NAME_APP_PREF, Context.MODE_PRIVATE)
        val size = mQuizes.size
        for (i in 0 until size) {
            // A missing key gives false. The key uses index i, which equals the quiz id because
            // ids are assigned 0, 1, 2 in the order items are added.
            mQuizes[i].isSolved = prefs.getBoolean("id$i", false)
        }
        return mQuizes
    }

    /**
     * A linear scan that keeps file order; it returns an empty list when no quiz has this group.
     */
    fun selectGroup(group: Int) : ArrayList<Quiz> {
        val destination =  ArrayList<Quiz>()
        for (element in mQuizes) {
            if (element.group == group) {
                destination.add(element)
            }
        }
        return destination
    }

    // пометка задания в настройках, как решенного
    fun saveSolvedQuiz(id: Int) {
        // id is used as a list index, so a value outside 0 until size throws before anything is
        // stored.
        mQuizes[id].isSolved = true
        val prefs = mContext.getSharedPreferences(NAME_APP_PREF, Context.MODE_PRIVATE)
        val ed = prefs.edit()
        ed.putBoolean("id$id", true)
        // apply writes in the background; the in-memory flag is already set, so readers of mQuizes
        // see the change at once.
        ed.apply()
    }

    // сброс решенности всех заданий группы -> не решенными
    fun resetSolvedAll(group: Int) {
        // Index i also serves as the id in the preference key, which depends on id == index.
        for (i in mQuizes.indices) {
            if (mQuizes[i].group == group) {
                mQuizes[i].isSolved = false
                val prefs = mContext.getSharedPreferences(NAME_APP_PREF, Context.MODE_PRIVATE)
                val ed = prefs.edit()
                ed.putBoolean("id$i", false)
                ed.apply()
            }
        }
    }

    // создаем лист с тестовыми заданиями
    private fun createQuizes(): ArrayList<Quiz> {

        val mQuizes = ArrayList<Quiz>()
        // считывание из xml
        var parser: XmlResourceParser
        // The counter is shared across all files, so numbering continues: if the first file holds
        // 3 quizzes, the second file's first quiz gets id 3.
        var id = 0

        var parserId = intArrayOf(
                R.xml.quizes_database,
                R.xml.quizes_database_1,
                R.xml.quizes_database_2,
                R.xml.quizes_database_3
        )

        for (index in parserId.indices) {
            parser = mContext.resources.getXml(parserId[index])
            try {
                var eventType = parser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        // Only <quiz> start tags create an entry; all other events just advance
                        // the parser.
                        XmlPullParser.START_TAG -> if (parser.name == "quiz") {

                            val group = parser.getAttributeValue(null, KEY_GROUP)
                            val title = parser.getAttributeValue(null, KEY_TITLE)
                            val question = parser.getAttributeValue(null, KEY_QUESTION)
                            val solution = parser.getAttributeValue(null, KEY_SOLUTION)
                            val answer = parser.getAttributeValue(null, KEY_ANSWER)
                            val hint = parser.getAttributeValue(null, KEY_HINT)
                            // A missing or non-numeric category throws NumberFormatException,
                            // which is not caught here and leaves the constructor.
                            val iGroup = Integer.parseInt(group)

                            mQuizes.add(Quiz(id, iGroup, title, question, solution, answer, hint, false))
                            id++
                        }
                        else -> {
                        }
                    }
                    eventType = parser.next()
                }
            } catch (e: XmlPullParserException) {
                // A parse or IO error stops reading this file only; quizzes already added are kept
                // and the loop moves on to the next resource.
                Log.e("Test", e.message, e)
            } catch (e: IOException) {
                Log.e("Test", e.message, e)
            } finally {
                parser.close()
            }
        }
        return mQuizes
    }

    // для возврата экземпляра класса извне (Singleton)
    companion object {

        private const val KEY_ID = "id"
        private var KEY_TITLE = "title"
        private var KEY_QUESTION = "question"
        private var KEY_SOLUTION = "solution"
        private var KEY_ANSWER = "answer"
        private var KEY_HINT = "hint"
        /**
         * The group number is read from the attribute named category.
         */
        private var KEY_GROUP = "category"

        private const val NAME_APP_PREF = "name_pref"

        @SuppressLint("StaticFieldLeak")
        private var quizHelper: QuizHelper? = null

        /**
         * The instance is created lazily on the first call; later calls ignore c. The application
         * context is stored so that the instance does not hold on to an Activity.
         */
        fun getInstance(c: Context): QuizHelper {
            if (quizHelper == null) {
                quizHelper = QuizHelper(c.applicationContext)
            }
            return quizHelper!!
        }
    }
}
