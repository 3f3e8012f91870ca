package visitor;

/**
 * The visitor details a card action was started with: name, department, phone and email.
 */
public final class VisitorInfo {
    public final String visitorName;
    public final String departmentId;
    public final String visitorPhone;
    public final String visitorEmail;

    public VisitorInfo(String visitorName, String departmentId, String visitorPhone, String visitorEmail) {
        this.visitorName = visitorName;
        this.departmentId = departmentId;
        this.visitorPhone = visitorPhone;
        this.visitorEmail = visitorEmail;
    }
}
