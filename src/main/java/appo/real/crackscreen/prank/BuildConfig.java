package appo.real.crackscreen.prank;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
