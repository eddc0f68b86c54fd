package futures;

/** Stands for the State type of the library's futures (used in CompatUtils' abstract members only). */
public class State {
}
