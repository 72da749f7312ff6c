package ru.brineria.quiz.one.util

import android.content.Context
import android.graphics.Typeface

/**
 * Typefaces loaded from the assets, each made once and kept for later calls
 */
object Typefaces {
    private val cache = HashMap<String, Typeface>()

    fun get(c: Context, assetPath: String): Typeface {
        return cache.getOrPut(assetPath) { Typeface.createFromAsset(c.assets, assetPath) }
    }
}
