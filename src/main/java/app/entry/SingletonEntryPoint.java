package app.entry;

/** The entry point through which code outside the injected classes (widgets) reaches the application component. */
public interface SingletonEntryPoint {
}
