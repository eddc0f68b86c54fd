package app.playback.media

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import app.callbacks.PreferenceChangeListener
import h1.B_2
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Detects shakes from the accelerometer, reschedules the sleep timer and runs onShakeAction.
 */
class ShakeSensor(
    @JvmField val context: Context,
    private val shakeListener: SleepTimer,
    private val onShakeAction: () -> Any?
) : SensorEventListener, SensorListener {

    val prefs = context.getSharedPreferences(B_2.a(context), Context.MODE_PRIVATE)
    @JvmField
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    @JvmField
    val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val samples = ArrayList<Double>()
    private var shakeCount = 0
    private var lastShakeTime = 0L
    /**
     * 0 disables detection. When the feature is enabled the stored value is used, default 5.
     */
    @JvmField
    var threshold = if (prefs.getBoolean(context.getString(2131820746), false)) {
        prefs.getInt(context.getString(2131820744), 5)
    } else 0
    val prefsListener = PreferenceChangeListener(1, this)
    init {
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    /**
     * Registers the listener if an accelerometer is present and shake detection is enabled.
     * Samples are evaluated starting one second after registering.
     */
    override fun startListening() {
        accelerometer?.also {
            if (threshold > 0) {
                // Starting the window 1000 ms ahead means the first check runs about 1500 ms after
                // registering.
                lastShakeTime = SystemClock.elapsedRealtime() + 1000
                // 100000 µs sampling, about ten samples per second.
                sensorManager.registerListener(
                    this,
                    it,
                    100000
                )
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        if (threshold > 0) {
            val (x, y, z) = event.values.clone()
            val vectorLength = sqrt((x * x + y * y + z * z).toDouble())
            val deltaFromGrav = vectorLength - 9.8
            val jitterValue = abs(deltaFromGrav)
            val currentShakeTime = SystemClock.elapsedRealtime()
            // If startListening set no start time, the first event opens the window.
            if (lastShakeTime == 0L) lastShakeTime = currentShakeTime
            samples.add(jitterValue)
            // Count samples whose deviation from gravity exceeds the limit for the threshold;
            // a higher threshold lowers the limit.
            if (jitterValue > 0.25 * (12 - threshold)) {
                shakeCount++
            }
            // Every 500 ms, a shake needs at least 60% of samples over the limit. For example, 3
            // of 5.
            if (currentShakeTime - lastShakeTime > 500) {
                lastShakeTime = currentShakeTime
                // Make sure the shake count is high enough
                if (shakeCount >= 0.6 * samples.size) onShake()
                // Clear state
                samples.clear()
                shakeCount = 0
            }
        }
    }

    /**
     * Reschedules the sleep timer and runs the shake action.
     */
    private fun onShake() {
        shakeListener.reschedule()
        onShakeAction()
    }

}
