// Stands for media3's WakeLockManager / WifiLockManager inside the player (c = enabled, e = the lock); the player
// (x0.A_2) holds its locks through setWakeMode.
package o;

public final class m1_2 {
    public boolean c;
    public Object e;
}
