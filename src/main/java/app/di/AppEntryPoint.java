package app.di;

/** The application's own entry point on the singleton component; nothing reads a member of it. */
public interface AppEntryPoint {
}
