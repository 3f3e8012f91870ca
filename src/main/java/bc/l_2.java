package bc;

import android.database.Cursor;

/** Reads a cursor with a function and closes it: K(cursor, function). */
public final class l_2 {
    private l_2() {
    }

    public static Object K(Cursor cursor, j_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
