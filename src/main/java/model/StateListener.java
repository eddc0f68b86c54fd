package model;

/** Stands for a Material state listener: told a new value, or a value with its payload. */
public interface StateListener {
    void onValueChanged(int value);

    void onPayloadChanged(Payload payload, int value);
}
