/*
 * Binds one post cell of the feed. inflate builds the view from layout_post_list_cell and adds it
 * to the parent only when asked. The constructor looks up each child by id once, so callers reach
 * them through the fields instead of searching the tree again. getRoot returns the top
 * ConstraintLayout.
 */
package com.criyagen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout_post_list_cell, a post of the community feed: avatar letter, name,
 * designation, text, time, comment count, media pager with its dots and count, like and bookmark
 * boxes, comment, menu and share buttons.
 */
public final class LayoutPostListCellBinding {
    /**
     * Set by casting the inflated view, so the constructor throws ClassCastException if the
     * layout's top view is not a ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final TextView textName;
    public final TextView textUserName;
    public final TextView textPosition;
    public final TextView textDescription;
    public final TextView textComments;
    public final TextView textTime;
    public final ImageView capImage;
    public final CheckBox imageFavourite;
    public final CheckBox imageBookmarkPost;
    public final View cardImage;
    public final TextView mediaCount;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final ImageView imageComment;
    public final ImageView imageShare;
    public final ImageView imageBlock;

    private LayoutPostListCellBinding(View root) {
        this.root = (ConstraintLayout) root;
        // findViewById returns null when the layout has no view with that id. The field then stays
        // null, since nothing here checks it.
        this.textName = root.findViewById(R.id.textName);
        this.textUserName = root.findViewById(R.id.textUserName);
        this.textPosition = root.findViewById(R.id.textPosition);
        this.textDescription = root.findViewById(R.id.textDescription);
        this.textComments = root.findViewById(R.id.textComments);
        this.textTime = root.findViewById(R.id.textTime);
        this.capImage = root.findViewById(R.id.capImage);
        this.imageFavourite = root.findViewById(R.id.imageFavourite);
        this.imageBookmarkPost = root.findViewById(R.id.imageBookmarkPost);
        this.cardImage = root.findViewById(R.id.cardImage);
        this.mediaCount = root.findViewById(R.id.mediaCount);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.imageComment = root.findViewById(R.id.imageComment);
        this.imageShare = root.findViewById(R.id.imageShare);
        this.imageBlock = root.findViewById(R.id.imageBlock);
    }

    public static LayoutPostListCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still gives the cell layout params from the
        // parent. Because of that false, the returned view is the cell itself and not the parent.
        View view = inflater.inflate(R.layout.layout_post_list_cell, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(view);
        }
        return new LayoutPostListCellBinding(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
