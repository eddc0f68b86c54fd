package holders;

/** Stands for the value a view keeps under its context-holder tag. */
public class ContextHolder {
}
