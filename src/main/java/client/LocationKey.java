package client;

/** A client that can be asked for the device's last location. */
public interface LocationKey {
}
