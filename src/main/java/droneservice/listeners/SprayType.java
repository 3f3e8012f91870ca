/*
 * Immutable pairing of a spray type id with its display name.
 */
package droneservice.listeners;

public final class SprayType
{
    public final int id;
    public final String name;


    public SprayType(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
