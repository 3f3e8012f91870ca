package provider;

/**
 * A source of a service's configuration (unused by the service it is handed to).
 */
public class ConfigProvider {
}
