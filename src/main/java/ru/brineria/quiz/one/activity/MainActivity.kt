/*
 * Shows one MainFragment page per quiz group in a ViewPager of QuizDataBase.MAX_GROUP pages. Each
 * page calls back prevViewPager or nextViewPager with its own position to move one page, and Back
 * opens QuitDialog instead of closing the activity.
 */
package ru.brineria.quiz.one.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import ru.brineria.quiz.one.R
import ru.brineria.quiz.one.dialog.QuitDialog
import ru.brineria.quiz.one.fragment.MainFragment
import ru.brineria.quiz.one.model.QuizDataBase

/**
 * Main activity: one page a group of quizzes
 */
class MainActivity : FragmentActivity(), MainFragment.Callbacks {
    private lateinit var mViewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pager)
        mViewPager = findViewById(R.id.viewPager)
        // FragmentPagerAdapter keeps the pages it has made in supportFragmentManager, so getItem
        // runs only for a position that has no page there yet.
        mViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = MainFragment.newInstance(position)

            override fun getCount(): Int = QuizDataBase.MAX_GROUP
        }
    }

    override fun prevViewPager(position: Int) {
        // ViewPager clamps the index, so position 0 minus 1 stays on page 0.
        mViewPager.currentItem = position - 1
    }

    override fun nextViewPager(position: Int) {
        mViewPager.currentItem = position + 1
    }

    override fun onBackPressed() {
        QuitDialog().show(supportFragmentManager, "Quit")
    }
}
