package ru.brineria.quiz.one.admob

/**
 * Admob settings
 */
class MyAdmob {
    /**
     * These are the modes taken by SplashActivity, MyAdmobBanner and QuizFragment; any other value
     * loads no ad.
     */
    companion object {
        // Admob mode
        const val TEST_MODE = 0
        const val RELEASE_MODE = 1

        // Admob test device ID
        const val MY_TEST_DEVICE_ID = "4d00b62dd00c228f"
    }
}
