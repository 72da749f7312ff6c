package ru.brineria.quiz.one.model

import java.io.Serializable

/**
 *
 * класс описывает все поля тестовых заданий (класс - мешок)
 *
 */
class Quiz(var id: Int, var group: Int, var title: String, var question: String,
          var solution: String, var answer: String, var hint: String, var isSolved: Boolean) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
