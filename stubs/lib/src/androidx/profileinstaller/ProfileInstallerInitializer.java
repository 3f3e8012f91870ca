package androidx.profileinstaller;

/**
 * Stand-in for the profile installer's start-up initializer (the library is not on this build's
 * class path): the app's start names it as the owner of the delayed profile install.
 */
public class ProfileInstallerInitializer {
}
