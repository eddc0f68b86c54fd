package app;

/** Brings the stored preferences of an older version up to this one, once per start. */
public interface MigrationHandler {
    void migrate();
}
