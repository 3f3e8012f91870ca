package databinding;

public final class ActivityExDroneServiceBinding {
}
