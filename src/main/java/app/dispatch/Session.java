// Stands for media3's DrmSession, the type SessionManager.createWrapper hands out; nothing in the app calls its members.
package app.dispatch;

public interface Session {
}
