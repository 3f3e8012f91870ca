package storage;

import android.content.ContentResolver;

import app.message.ChatMessage2;
import database.ChatDatabase;

/**
 * Stores a chat message, replacing the stored one with the same id.
 */
public final class MessageStore {
    private MessageStore() {
    }

    public static void save(ContentResolver resolver, ChatMessage2 message) {
        ChatDatabase.saveMessage(resolver, message, true);
    }
}
