package events;

/** Stands for the library's swipe event type (SwipeDismissBehavior's callback argument). */
public class Event {
}
