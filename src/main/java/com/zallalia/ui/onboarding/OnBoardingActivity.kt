/*
 * Sets up the intro pager and its dot indicator. onCreate submits three fixed pages to the adapter
 * and adds one ImageView dot per page to the indicator container. It then marks dot 0 and
 * registers OnBoardingPageListener, which is given this activity. setCurrentScreenIndicator
 * repaints every dot from the position it receives, so it can be called for any page.
 */
package com.zallalia.ui.onboarding

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.actions.HeaderItemBinding
import app.onboarding.OnBoardingAdapter
import app.onboarding.OnBoardingClickListener
import app.onboarding.OnBoardingPageListener
import app.onboarding.OnBoardingScreenModel
import com.criyagen.R

/**
 * The intro pages: a pager of pictures with their titles and a dot per page. Skip, or next on the
 * last page, opens sign-in (OnBoardingClickListener).
 */
class OnBoardingActivity : AppCompatActivity() {
    lateinit var binding: HeaderItemBinding
    lateinit var onBoardingAdapter: OnBoardingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HeaderItemBinding.inflateOnBoarding(layoutInflater)
        setContentView(binding.root)

        onBoardingAdapter = OnBoardingAdapter()
        val pages = listOf(
            OnBoardingScreenModel(getString(R.string.onboarding_title_1), R.drawable.onboarding_1),
            OnBoardingScreenModel(getString(R.string.onboarding_title_2), R.drawable.onboarding_2),
            OnBoardingScreenModel(getString(R.string.onboarding_title_3), R.drawable.onboarding_3)
        )
        onBoardingAdapter.submitList(pages)
        // Both casts require the layout's views to be a ViewPager2 and a LinearLayout. Any other
        // view type throws ClassCastException here.
        val viewPager = binding.viewPager as ViewPager2
        viewPager.adapter = onBoardingAdapter

        val indicators = binding.indicatorsContainer as LinearLayout
        // The dot size is 10 dp converted to pixels. At density 3.0 that is 30 px, with 15 px
        // margins on each side, which leaves 30 px between neighbouring dots.
        val size = (10 * resources.displayMetrics.density).toInt()
        for (page in pages) {
            val dot = ImageView(this)
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(size / 2, 0, size / 2, 0)
            indicators.addView(dot, params)
        }
        // This must run after the loop. Called earlier, the container would have no children and
        // no dot would be marked.
        setCurrentScreenIndicator(0)
        viewPager.registerOnPageChangeCallback(OnBoardingPageListener(this))

        // With !!, a missing skip or next button fails at once with a NullPointerException.
        binding.skipButton!!.setOnClickListener(OnBoardingClickListener(this, 0))
        binding.nextButton!!.setOnClickListener(OnBoardingClickListener(this, 1))
    }

    /** Marks the dot of the page shown. */
    fun setCurrentScreenIndicator(position: Int) {
        val indicators = binding.indicatorsContainer as LinearLayout
        // Every dot is reset on each call, so exactly one is active when position is between 0 and
        // the child count minus one, and none is active otherwise.
        for (i in 0 until indicators.childCount) {
            val dot = indicators.getChildAt(i) as ImageView
            dot.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (i == position) R.drawable.indicator_active else R.drawable.indicator_inactive
                )
            )
        }
    }
}
