package androidx.recyclerview.widget;

/**
 * The owner that app.chat3.ChatEventHandler keeps for its kind 1 (with the closing flag); it
 * calls nothing on it.
 */
public class t_2 {
}
