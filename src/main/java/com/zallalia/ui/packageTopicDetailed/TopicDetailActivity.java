/*
 * Shows a list of lessons taken from the intent in a ViewPager2, one page per lesson through
 * ContentPagerAdapter, and keeps the title text in step with the page shown. The adapter and the
 * page callback both read the same lessons list, so it has to be non-null before either is built.
 * The starting page comes from an int extra and is applied only when it falls inside the list.
 */
package com.zallalia.ui.packageTopicDetailed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.criyagen.R;
import com.zallalia.data.model.PopLesson;

import java.util.ArrayList;

import app.blogs.ContentPagerAdapter;
import app.renvonix.ui.ActionClickListener;

/**
 * One package's lessons (extra LESSON), one TopicFragment page each, opened at the tapped lesson
 * (extra POSITION); the title follows the page shown. Back is ActionClickListener kind 5.
 */
public final class TopicDetailActivity extends AppCompatActivity {
    public static int stable;

    public ArrayList<PopLesson> lessons;
    public ViewPager2 viewPager;
    public TextView textTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_topic_detail, null, false);
        setContentView(root);
        textTitle = root.findViewById(R.id.textTitle);
        ((ImageView) root.findViewById(R.id.imageBack)).setOnClickListener(new ActionClickListener(5, this));
        lessons = getIntent().getParcelableArrayListExtra("LESSON");
        // A missing extra becomes an empty list, so the adapter and the title callback, which both
        // index this list, never see null.
        if (lessons == null) lessons = new ArrayList<>();
        viewPager = root.findViewById(R.id.viewPager);
        viewPager.setAdapter(new ContentPagerAdapter(this, lessons));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                textTitle.setText(lessons.get(position).getName());
            }
        });
        int position = getIntent().getIntExtra("POSITION", 0);
        // A start index outside the list, such as 5 with three lessons or a negative one, is
        // skipped, and the pager stays on its first page.
        if (position >= 0 && position < lessons.size()) {
            // Passing false turns off the scroll animation, so the chosen lesson appears directly.
            viewPager.setCurrentItem(position, false);
            // The title is also set here, so it matches the opening lesson straight away.
            textTitle.setText(lessons.get(position).getName());
        }
    }
}
