package state;

/** Stands for the holder of a Material component's current value. */
public class StateHolder {
    public Object value;
}
