package ci;

/** A library version entry that components register. */
public final class LibraryVersion {
}
