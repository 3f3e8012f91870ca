package app.chat;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.message.Department;

/**
 * What a chat dialog does once the visitor answers, chosen by kind: 2, the log picker's choice
 * (value: the log lines), sent to the chat as a text file of the lines from the picked one on;
 * 3, the consent dialog's accept, which starts the chat with the department (value).
 */
public final class ChatDialogHost {
    public final int kind;
    public final ChatFragment fragment;
    public final Object value;

    public ChatDialogHost(int kind, ChatFragment fragment, Object value) {
        this.kind = kind;
        this.fragment = fragment;
        this.value = value;
    }

    /** Kind 3: the visitor accepted. */
    public void onAccepted() {
        if (this.kind == 3) {
            this.fragment.startDepartmentChat((Department) this.value);
        }
    }

    /** Kind 2: the visitor picked the log line at this position. */
    public void onItemPicked(int position) {
        ArrayList lines = (ArrayList) this.value;
        StringBuilder text = new StringBuilder();
        for (int i = Math.max(position, 0); i < lines.size(); i++) {
            text.append(lines.get(i)).append('\n');
        }
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        this.fragment.uploadFile("log_" + System.currentTimeMillis() + ".txt", "text/plain", new ByteArrayInputStream(bytes), bytes.length, false);
    }
}
