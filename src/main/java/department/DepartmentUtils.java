package department;

import app.chat2.ChatUtils;
import app.message.Department;

/**
 * The app's chat departments by name.
 */
public final class DepartmentUtils {

    private DepartmentUtils() {
    }

    /**
     * The id of the department with this name (or id), or null.
     */
    public static String getDepartmentId(String department) {
        if (department == null) {
            return null;
        }
        for (Object item : ChatUtils.getDepartments()) {
            Department d = (Department) item;
            if (department.equalsIgnoreCase(d.name) || department.equals(d.id)) {
                return d.id;
            }
        }
        return null;
    }
}
