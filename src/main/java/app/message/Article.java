/*
 * Builds a help article from either a server table or a database row, filling the same fields both
 * ways. The table path accepts two shapes: category and vote counts nested in their own tables, or
 * stored as flat keys. likeCount and dislikeCount repeat likes and dislikes under a second name.
 */
package app.message;

import android.database.Cursor;

import java.util.Hashtable;

import app.chat2.ChatUtils;

/**
 * A help article (a row of SIQ_ARTICLES, or one item of the server's article list).
 */
public final class Article {

    public String id;
    public String articleId;
    public String title;
    public String categoryId;
    public String categoryName;
    public String content;
    public int views;
    public int likes;
    public int dislikes;
    /**
     * The vote counts as the article screen names them (likes and dislikes).
     */
    public int likeCount;
    public int dislikeCount;
    public long createdTime;
    public long modifiedTime;

    public Article(Hashtable data) {
        id = ChatUtils.asString(data.get("id"));
        // articleId holds the same value as id.
        articleId = id;
        title = ChatUtils.asString(data.get("title"));
        Object category = data.get("category");
        // A nested "category" table takes priority; otherwise the flat "category_id" and
        // "category_name" keys are read.
        if (category instanceof Hashtable) {
            categoryId = ChatUtils.asString(((Hashtable) category).get("id"));
            categoryName = ChatUtils.asString(((Hashtable) category).get("name"));
        } else {
            categoryId = ChatUtils.asString(data.get("category_id"));
            categoryName = ChatUtils.asString(data.get("category_name"));
        }
        content = ChatUtils.asString(data.get("content"));
        Object stats = data.get("stats");
        // Counts come from the "stats" table when present, else from the top level. For example,
        // {"stats":{"liked":3},"liked":9} gives likes 3.
        Hashtable counts = stats instanceof Hashtable ? (Hashtable) stats : data;
        views = ChatUtils.toInteger(counts.get("viewed"));
        likes = ChatUtils.toInteger(counts.get("liked"));
        dislikes = ChatUtils.toInteger(counts.get("disliked"));
        // These are copies made once; changing likes later does not update likeCount.
        likeCount = likes;
        dislikeCount = dislikes;
        createdTime = ChatUtils.toLong(data.get("created_time"));
        modifiedTime = ChatUtils.toLong(data.get("modified_time"));
    }

    public Article(Cursor cursor) {
        // The cursor must sit on a row that has every column read here, because getColumnIndex
        // returns -1 for a missing column.
        id = cursor.getString(cursor.getColumnIndex("ARTICLE_ID"));
        articleId = id;
        title = cursor.getString(cursor.getColumnIndex("TITLE"));
        categoryId = cursor.getString(cursor.getColumnIndex("CATEGORY_ID"));
        categoryName = cursor.getString(cursor.getColumnIndex("CATEGORY_NAME"));
        content = cursor.getString(cursor.getColumnIndex("CONTENT"));
        views = cursor.getInt(cursor.getColumnIndex("VIEWS"));
        likes = cursor.getInt(cursor.getColumnIndex("LIKES"));
        dislikes = cursor.getInt(cursor.getColumnIndex("DISLIKES"));
        likeCount = likes;
        dislikeCount = dislikes;
        createdTime = cursor.getLong(cursor.getColumnIndex("CREATED_TIME"));
        modifiedTime = cursor.getLong(cursor.getColumnIndex("MODIFIED_TIME"));
    }
}
