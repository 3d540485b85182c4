package alronor.com;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
