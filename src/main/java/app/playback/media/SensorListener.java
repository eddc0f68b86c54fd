package app.playback.media;

/** The shake detector as the play results start it (ShakeSensor). */
public interface SensorListener {
    void startListening();
}
