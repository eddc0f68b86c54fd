package futures;

/** Stands for the Manager type of the library's futures (used in CompatUtils' abstract members only). */
public class Manager {
}
