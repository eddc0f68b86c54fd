package futures;

/** Stands for the Node type of the library's futures (used in CompatUtils' abstract members only). */
public class Node {
}
